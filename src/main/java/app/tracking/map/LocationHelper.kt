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
import f.e.a.a.e.n.i_2
import f.e.a.a.j.f_2
import f.e.a.a.j.g_2
import f.e.a.a.j.h_2
import f.e.a.a.n.c_2

class LocationHelper {

    fun requestLocationUpdates(context: Context) {
        val locationRequest = LocationRequest.n()
        locationRequest.d(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.c(2000)
        locationRequest.b(1000)
        val builder = g_2.a()
        builder.a(locationRequest)
        builder.a(true)

        f_2.a(context).a(builder.a()).a(LocationSettingsCallback(context))
    }

    /**
     * Returns the current state of the permissions needed.
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        // Below API 23, permissions are granted at install. From API 23 on, either fine or coarse
        // location is enough.
        return if (Build.VERSION.SDK_INT < 23 || (d.h.f.a.a(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (d.h.f.a.a(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            true
        } else {
            false
        }
    }

    /**
     * True only when both GPS and network providers are off; either one enabled counts as
     * available.
     */
    fun isLocationDisabled(context: Context): Boolean {
        val service = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return !gpsEnabled && !networkEnabled
    }

    fun isPlayServicesAvailable(context: Context): Boolean {
        val status = f.e.a.a.e.e_2.a().b(context)
        // Only status 0 counts as available; every other status returns false.
        return status == 0
    }

    /**
     * Separate from the request in requestLocationUpdates. It uses 3000 where that one uses 2000,
     * has no 1000 setting, and checks no settings.
     */
    fun createLocationRequest(): LocationRequest {
        val request = LocationRequest.n()
        request.d(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.c(3000)
        return request
    }

    class LocationSettingsCallback(private val context: Context) : c_2<h_2> {

        override fun a(task: f.e.a.a.n.h_2<h_2>) {
            try {
                task.a(f.e.a.a.e.n.b::class.java)
            } catch (exception: f.e.a.a.e.n.b) {
                // Codes other than 6 and 8502 get no response.
                val statusCode: Int = exception.a()
                when (statusCode) {
                    // Resolution required
                    6 -> {
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            Toast.makeText(context, "GPS IS OFF", Toast.LENGTH_SHORT).show()
                            // The cast needs context to be an Activity; any other Context throws
                            // ClassCastException here, which is not caught.
                            val resolvable = exception as i_2
                            resolvable.a(context as Activity?, 214)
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
