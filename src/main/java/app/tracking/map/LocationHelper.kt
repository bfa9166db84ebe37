/*
 * Checks and requests device location access through Google Play Services. requestLocationUpdates
 * builds a high-accuracy request and asks the settings client whether the device settings satisfy
 * it. LocationSettingsCallback handles that answer and prompts the user when the failure can be
 * resolved. The other methods are independent checks that hold no state between calls: permission,
 * whether both providers are off, Play Services status, and a separate request builder.
 */
package app.tracking.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener

class LocationHelper {

    fun requestLocationUpdates(context: Context) {
        // Asks for updates every 2000 ms but accepts them as often as every 1000 ms.
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(2000)
        locationRequest.setFastestInterval(1000)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        // Asks that the settings resolution dialog always be shown when the settings fall short.
        builder.setAlwaysShow(true)

        // The context is handed to the callback, which casts it to an Activity to start the
        // resolution. A plain non-Activity context therefore can't show the dialog.
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build()).addOnCompleteListener(LocationSettingsCallback(context))
    }

    /**
     * Returns the current state of the permissions needed.
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        // Returns true below API 23, where location permissions are granted at install. Otherwise
        // either permission is enough, so a user who granted only coarse location still gets true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (androidx.core.content.ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (androidx.core.content.ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            true
        } else {
            false
        }
    }

    fun isLocationDisabled(context: Context): Boolean {
        val service = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True only when both providers are off. For example, GPS off with network on gives false.
        return !gpsEnabled && !networkEnabled
    }

    fun isPlayServicesAvailable(context: Context): Boolean {
        val status = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // 0 is the SUCCESS result code. Any other status, such as services missing or needing an
        // update, gives false.
        return status == 0
    }

    /**
     * Builds a separate request with a 3000 ms interval and no fastest interval; it is not passed
     * to the settings check above.
     */
    fun createLocationRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.setInterval(3000)
        return request
    }

    class LocationSettingsCallback(private val context: Context) : OnCompleteListener<LocationSettingsResponse> {

        override fun onComplete(task: com.google.android.gms.tasks.Task<LocationSettingsResponse>) {
            try {
                // Returns quietly when the settings already satisfy the request, so nothing is
                // shown. A failed check throws ApiException, which is handled below.
                task.getResult(com.google.android.gms.common.api.ApiException::class.java)
            } catch (exception: com.google.android.gms.common.api.ApiException) {
                val statusCode: Int = exception.statusCode
                // Status codes other than the two handled here are ignored without feedback.
                when (statusCode) {
                    // Resolution required
                    6 -> {
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            Toast.makeText(context, "GPS IS OFF", Toast.LENGTH_SHORT).show()
                            val resolvable = exception as ResolvableApiException
                            // The context must be an Activity. Its onActivityResult receives 214
                            // as the request code once the user answers the dialog.
                            resolvable.startResolutionForResult(context as Activity?, 214)
                        } catch (e: IntentSender.SendIntentException) {
                            Toast.makeText(context, "PendingIntent unable to execute request.", Toast.LENGTH_SHORT).show()
                        }

                    }

                    // Settings change unavailable
                    8502 -> {
                        Toast.makeText(context, "Something is wrong in your GPS", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


}
