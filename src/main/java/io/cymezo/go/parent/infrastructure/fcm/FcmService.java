/*
 * Handles incoming push messages. Each message is logged, shown as a system notification built
 * from the title and body in its data payload, and then converted into the app's Notification
 * model for NotificationHandler. Tapping the shown notification opens DashActivity.
 */
package io.cymezo.go.parent.infrastructure.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import app.data.model.Notification;
import core.app.parent.shared.notification.NotificationHandler;

import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;

public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("PVL", "MESSAGE RECEIVED!!");
        // getNotification() may be null, and so may its getBody(); without both checks this logging would throw.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
            Log.i("PVL", "RECEIVED MESSAGE: " + remoteMessage.getNotification().getBody());
        } else {
            Log.i("PVL", "RECEIVED MESSAGE: " + remoteMessage.getData().get("message"));
        }

        // Title and body are read from the data map, not from getNotification().
        showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));

        Gson gson = new Gson();
        // Round-trips the data map through JSON so each string key fills the Notification field of
        // the same name; Gson ignores keys that have no matching field.
        Notification notification = gson.fromJson(gson.toJson(remoteMessage.getData()), Notification.class);
        new NotificationHandler(getApplication()).handle(notification,true);
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this , DashActivity.class);
        // If DashActivity is already in the task, the activities above it are cleared instead of a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its intent
        // each time instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibration pattern starts with a 500 ms delay, then alternates 500 ms on and 500 ms
        // off, giving two buzzes. setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setVibrate(new long[]{500, 500, 500, 500, 500})
                .setLights(Color.BLUE, 1, 1)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is fixed, so each new message replaces the previously shown
        // notification rather than stacking beside it.
        notificationManager.notify(0,  notificationBuilder.build());
    }
}
