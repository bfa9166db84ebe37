/*
 * Builds map camera moves and marker options for the caller to apply to a map. cameraUpdate
 * centres on a point at zoom 14 with a 25 degree tilt. busMarker reuses createMarker with the bus
 * drawable.
 */
package app.tracking.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.cymezo.go.parent.bakhita.R

class MapMarkerFactory {

    fun cameraUpdate(latLng: LatLng): com.google.android.gms.maps.CameraUpdate {
        val cameraPositionBuilder = CameraPosition.builder()
        cameraPositionBuilder.target(latLng)
        cameraPositionBuilder.tilt(25f)
        cameraPositionBuilder.zoom(14f)
        return com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
    }

    fun busMarker(position: LatLng): MarkerOptions {
        val marker = createMarker(R.drawable.bus_white, position)
        // Flat markers lie against the map surface and turn with it when the camera rotates or
        // tilts.
        marker.flat(true)
        return marker
    }

    fun createMarker(iconRes: Int, position: LatLng): MarkerOptions {
        val m = MarkerOptions()
        m.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(iconRes))
        m.position(position)
        return m
    }

    companion object {
    }
}
