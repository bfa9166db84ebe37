package app.tracking.map

import android.app.Activity
import android.util.Log
import app.data.model.TripRecord
import app.geo.listener.RouteCallback
import com.google.android.gms.maps.model.LatLng
import f.e.b.m.a
import f.e.b.m.b
import f.e.b.m.d_2
import f.e.b.m.g_2
import f.e.b.m.q
import io.cymezo.go.parent.app.gps.model.DriverLocation
import io.cymezo.go.parent.bakhita.R

abstract class LiveLocationTracker(val tripModel: TripRecord, val activity: Activity) : RouteCallback {
    private val appIdDelegate = lazy {
        activity.resources.getString(R.string.app_id)
    }
    val appId: String
        get() = appIdDelegate.value
    /**
     * This initializer reads appId, so appIdDelegate must stay declared above it; moved below, it
     * would still be null here.
     */
    private val liveLocationRef: d_2 = g_2.c().b().a(appId).a("trips").a("live_location")
    var lastLocation = LatLng(-1.2564777999999999, 36.81425)

    init {
        liveLocationRef.e()
    }

    override fun clear() {
        val list = ArrayList<LatLng>()
        // toInt() throws NumberFormatException for a non-numeric tripId and normalizes the key,
        // for example "007" becomes "7".
        g_2.c()
                .b()
                .a(appId).a("trips").a(tripModel.tripId.toInt().toString())
                .a("location_updates").a(object : q {
                    override fun a(error: b) {
                        Log.e("DRIVE-TAG-LIVE", "DB Error ${error.b()}")
                    }

                    override fun a(snapshot: a) {
                        try {
                            // A null entry throws at the !! and is caught below, ending the loop
                            // there. Points already added are kept, and lastLocation holds the
                            // last one read.
                            for (ds in snapshot.a()) {
                                val point = ds.a(DriverLocation::class.java)!!
                                lastLocation = LatLng(point.getLat(), point.getLng())
                                addPoint(lastLocation)
                            }
                        } catch (e: Exception) {
                            Log.e(javaClass.name, "exception  ${e.message}")
                        }
                    }
                })
        // This list is always empty here; points go through addPoint one at a time.
        addPoints(list)
    }

    companion object {
    }
}
