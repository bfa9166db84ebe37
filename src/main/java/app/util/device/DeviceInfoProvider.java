/*
 * Fills a DeviceInfo from the platform's Settings and Build values; each getDeviceInfo call reads
 * them afresh through the held context.
 */
package app.util.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.data.model.DeviceInfo;

import java.util.UUID;

/**
 * Describes this device, as the platform reports it, for registration with the server.
 */
public class DeviceInfoProvider {

    private final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public DeviceInfo getDeviceInfo() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceInfo deviceInfo = new DeviceInfo();
        // When ANDROID_ID is null the uuid falls back to a name-based UUID of the build
        // fingerprint, which gives the same value for the same build on every call.
        deviceInfo.setUuid(androidId != null ? androidId : UUID.nameUUIDFromBytes(Build.FINGERPRINT.getBytes()).toString());
        deviceInfo.setOs(Build.VERSION.RELEASE);
        // Stored as text, so an SDK_INT of 28 becomes "28".
        deviceInfo.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.setPlatform("Android");
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setBrand(Build.BRAND);
        return deviceInfo;
    }
}
