/*
 * Declares a receiver for route points, given singly or in batches, that can be cleared.
 */
package app.geo.listener

import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

interface RouteCallback {
    fun addPoint(point: LatLng);
    fun addPoints(points: ArrayList<LatLng>);

    fun clear()
}
