/*
 * Finds points along the great circle between two coordinates by spherical linear interpolation,
 * with fraction 0 giving the start and 1 the end.
 */
package app.geo.listener

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

interface GeoInterpolator {
    fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng;
    class SphericalInterpolator : GeoInterpolator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            val fromLat = Math.toRadians(from.latitude);
            val fromLng = Math.toRadians(from.longitude);
            val toLat = Math.toRadians(to.latitude);
            val toLng = Math.toRadians(to.longitude);
            val cosFromLat = cos(fromLat);
            val cosToLat = cos(toLat);
            val angle: Double = centralAngle(fromLat, fromLng, toLat, toLng)
            val sinAngle = sin(angle)
            // When the two points coincide or are antipodal, the sine of the angle is near zero
            // and the weights below would divide by it, so the start point is returned instead.
            if (sinAngle < 1E-6) return from

            // Slerp weights: at fraction 0, a is 1 and b is 0, so the sums below rebuild the start
            // point; at 0.5 both weights are equal.
            val a: Double = sin((1 - fraction) * angle) / sinAngle;
            val b: Double = sin(fraction * angle) / sinAngle;
            // Blends the two points as 3D unit vectors; the result is turned back into latitude
            // and longitude with atan2.
            val x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng)
            val y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng)
            val z = a * sin(fromLat) + b * sin(toLat)
            val lat = atan2(z, sqrt(x * x + y * y))
            val lng = atan2(y, x)
            return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
        }

        fun centralAngle(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
            // Haversine form of the central angle in radians; identical inputs give 0.
            return 2 * asin(sqrt((sin((fromLat - toLat) / 2).pow(2.0)) + cos(fromLat) * cos(toLat) * sin((fromLng - toLng) / 2).pow(2.0)))
        }

    }

}
