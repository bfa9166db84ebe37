/*
 * Replays a trip's recorded driver positions from the Firebase Realtime Database into the
 * RouteCallback methods addPoint and addPoints. On construction it deletes the live_location node
 * under the app id. clear() then attaches a listener to the trip's location_updates node. That
 * listener feeds each stored point in child order and keeps the newest one in lastLocation. The
 * listener is never removed, so every later change to the node re-sends all of its children.
 */
package app.tracking.map

import android.app.Activity
import android.util.Log
import app.data.model.TripRecord
import app.geo.listener.RouteCallback
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.cymezo.go.parent.app.gps.model.DriverLocation
import io.cymezo.go.parent.bakhita.R

abstract class LiveLocationTracker(val tripModel: TripRecord, val activity: Activity) : RouteCallback {
    private val appIdDelegate = lazy {
        activity.resources.getString(R.string.app_id)
    }
    val appId: String
        get() = appIdDelegate.value
    /**
     * Resolves to appId/trips/live_location; this node is wiped by the init block below each time
     * a tracker is built.
     */
    private val liveLocationRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child(appId).child("trips").child("live_location")
    /**
     * Starting value of lastLocation, which the listener overwrites with every point it reads.
     */
    var lastLocation = LatLng(-1.2564777999999999, 36.81425)

    init {
        liveLocationRef.removeValue()
    }

    override fun clear() {
        val list = ArrayList<LatLng>()
        FirebaseDatabase.getInstance()
                .reference
                .child(appId).child("trips").child(tripModel.tripId.toInt().toString())
                .child("location_updates").addValueEventListener(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        Log.e("DRIVE-TAG-LIVE", "DB Error ${error.message}")
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        try {
                            for (ds in snapshot.children) {
                                // A child that can't be read as DriverLocation throws here. The
                                // catch below then ends the loop, so later children in the same
                                // snapshot are skipped.
                                val point = ds.getValue(DriverLocation::class.java)!!
                                lastLocation = LatLng(point.getLat(), point.getLng())
                                addPoint(lastLocation)
                            }
                        } catch (e: Exception) {
                            Log.e(javaClass.name, "exception  ${e.message}")
                        }
                    }
                })
        // Runs straight after the listener is registered, before any data has arrived, and nothing
        // fills list, so an empty list is passed.
        addPoints(list)
    }

    companion object {
    }
}
