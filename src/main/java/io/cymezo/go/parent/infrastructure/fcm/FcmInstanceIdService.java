/*
 * Receives new messaging tokens from Firebase Cloud Messaging and passes each one on for device
 * registration.
 */
package io.cymezo.go.parent.infrastructure.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.data.repository.DeviceRegistrar;

public class FcmInstanceIdService extends FirebaseMessagingService {

    // Hands each new messaging token to the device registrar.
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        sendToken(token);
    }

    /**
     * Builds a fresh DeviceRegistrar on the application for every token.
     */
    public final void sendToken(String token) {
        new DeviceRegistrar(getApplication()).registerDevice(token);
    }
}
