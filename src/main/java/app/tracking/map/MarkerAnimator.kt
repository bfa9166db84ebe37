/*
 * Slides a marker from its current position to a target over two seconds, redrawing about every 16
 * ms on a Handler. The progress fraction is eased by an accelerate-decelerate curve. The supplied
 * GeoInterpolator then turns each eased fraction into a point between the start and the end.
 */
package app.tracking.map

import android.os.Handler
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import app.geo.listener.GeoInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerAnimator {

    fun animate(marker: Marker, finalPosition: LatLng, latLngInterpolator: GeoInterpolator) {
        val startPosition = marker.position

        // Binds to the calling thread's Looper, so animate must be called from a thread that has
        // one, normally the main thread.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val duration = 2000F
        val interpolator = AccelerateDecelerateInterpolator()

        handler.post(object : Runnable {
            internal var elapsed: Long = 0
            internal var t: Float = 0.toFloat()
            internal var v: Float = 0.toFloat()

            override fun run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start
                // Progress is elapsed time over 2000 ms. At 1000 ms, t is 0.5 and the eased value
                // is also 0.5. The final frame can run slightly past 2000 ms, giving t just above
                // 1.
                t = elapsed / duration
                v = interpolator.getInterpolation(t)

                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition))

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16)
                }
            }
        })
    }
}
