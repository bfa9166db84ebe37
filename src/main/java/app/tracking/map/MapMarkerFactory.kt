package app.tracking.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import f.e.a.a.k.i.f_2
import io.cymezo.go.parent.bakhita.R

class MapMarkerFactory {

    /**
     * Returns a new update on every call; nothing is cached.
     */
    fun cameraUpdate(latLng: LatLng): f.e.a.a.k.a {
        val cameraPositionBuilder = CameraPosition.a()
        cameraPositionBuilder.a(latLng)
        cameraPositionBuilder.b(25)
        cameraPositionBuilder.c(14)
        return f.e.a.a.k.b.a(cameraPositionBuilder.a())
    }

    fun busMarker(position: LatLng): f_2 {
        val marker = createMarker(R.drawable.bus_white, position)
        marker.c(true)
        return marker
    }

    /**
     * iconRes must be a drawable resource id, such as R.drawable.bus_white.
     */
    fun createMarker(iconRes: Int, position: LatLng): f_2 {
        val m = f_2()
        m.a(f.e.a.a.k.i.b.a(iconRes))
        m.a(position)
        return m
    }

    companion object {
    }
}
