package app.tracking.map

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import app.data.model.TripRecord
import app.data.repository.LocationRepository
import app.geo.listener.RouteCallback
import app.geo.model.LocationPayload
import com.google.android.gms.maps.model.LatLng
import f.e.c.f_2
import java.net.URISyntaxException
import org.json.JSONException
import org.json.JSONObject

abstract class SocketLocationTracker(val tripModel: TripRecord, private val application: Application) : RouteCallback {
    private val serverUrl = "https://location-server.example"
    private var socket: g.d.b.e_2? = null
    private val tripRepository = LocationRepository(application)
    private var connected = false
    /**
     * The connected flag makes sure the room is joined only once per connection. The disconnect
     * handler clears it, so a reconnect joins again.
     */
    private val onConnectListener = object : g.d.c.a.a_2 {
        override fun call(vararg args: Any?) {
            if (!connected) {
                socket?.a("room", tripModel.trackId)
                Log.e(this@SocketLocationTracker.javaClass.name, "CONNECTED")
                connected = true
            }
        }
    }
    private val onDisconnectListener = object : g.d.c.a.a_2 {
        override fun call(vararg args: Any?) {
            Log.i(this@SocketLocationTracker.javaClass.name, "diconnected")
            connected = false
        }
    }
    private val onConnectErrorListener = object : g.d.c.a.a_2 {
        override fun call(vararg args: Any?) {
            Log.e(this@SocketLocationTracker.javaClass.name, "Error connecting")
        }
    }
    private val onEventListener = object : g.d.c.a.a_2 {
        override fun call(vararg args: Any?) {
            // Only JSONException is caught; args[0] is expected to be a JSONObject.
            try {
                val payload = args[0] as JSONObject
                val point = f_2()
                val gson: LocationPayload = point.a(payload.toString(), LocationPayload::class.java)
                addPoint(LatLng(gson.latitude, gson.longitude))
                Log.e(this@SocketLocationTracker.javaClass.name, gson?.message ?: "-no shit-")
            } catch (e: JSONException) {
                Log.e(this@SocketLocationTracker.javaClass.name, e.message ?: "")
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun clear() {
        try {
            socket = g.d.b.b.a(serverUrl)
            // The event name is the trip's trackId itself, not a fixed name.
            socket?.b("connect", onConnectListener)?.b("disconnect", onDisconnectListener)
                    ?.b("connect_error", onConnectErrorListener)
                    ?.b("connect_timeout", onConnectErrorListener)
                    ?.b(tripModel.trackId, onEventListener)

            socket?.b()
        } catch (e: URISyntaxException) {
            // The checked URISyntaxException is rethrown unchecked, so a malformed serverUrl fails
            // clear() at once.
            throw RuntimeException(e)
        }

        val map = HashMap<String, String>()
        map["imei"] = tripModel.trackId
        var startTime = tripModel.boardedAt
        // A trip that was never boarded falls back to its start time for the history window.
        if (startTime == null)
            startTime = tripModel.startedAt
        map["start_time"] = startTime
        map["end_time"] = tripModel.alightedAt
        // History points arrive in one batch through addPoints. Failures go to IgnoreErrorConsumer
        // and add no points.
        tripRepository.locationService.e(map).a(g.c.a0.b.a()).b(g.c.a0.b.a()).a(g.c.w.e_2<List<LocationPayload>> {
            val list = ArrayList<LatLng>()
            list.addAll(it.map { item -> LatLng(item.latitude, item.longitude) })
            addPoints(list)
        }, SocketLocationTracker.IgnoreErrorConsumer.instance)
    }

    /**
     * Stateless, so one shared instance serves every tracker.
     */
    private class IgnoreErrorConsumer : g.c.w.e_2<Throwable> {
        override fun a(t: Throwable) {
            // intentionally empty
        }

        companion object {
            internal val instance = SocketLocationTracker.IgnoreErrorConsumer()
        }
    }
}
