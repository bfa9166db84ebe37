/*
 * Feeds a trip's positions to RouteCallback from two sources. One is a history fetched through
 * LocationRepository and passed to addPoints. The other is live Socket.IO events, each parsed with
 * Gson and passed to addPoint. clear() replaces any earlier socket, registers the connection
 * handlers, and joins the room named by the tracker id on first connect. It then requests stored
 * locations between boarding (or start) and alighting. disconnect() stops the socket, and errors
 * from the history request are dropped.
 */
package app.tracking.map

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import app.data.model.TripRecord
import app.data.repository.LocationRepository
import app.geo.listener.RouteCallback
import app.geo.model.LocationPayload
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.net.URISyntaxException
import org.json.JSONException
import org.json.JSONObject

abstract class SocketLocationTracker(val tripModel: TripRecord, private val application: Application) : RouteCallback {
    private val serverUrl = application.getString(io.cymezo.go.parent.bakhita.R.string.location_stream_url)
    private var socket: io.socket.client.Socket? = null
    private val tripRepository = LocationRepository(application)
    /**
     * Makes the room join happen once per connection: it is set on connect and reset on
     * disconnect.
     */
    private var connected = false
    private val onConnectListener = object : io.socket.emitter.Emitter.Listener {
        override fun call(vararg args: Any?) {
            if (!connected) {
                socket?.emit("room", tripModel.trackerId)
                Log.e(this@SocketLocationTracker.javaClass.name, "CONNECTED")
                connected = true
            }
        }
    }
    private val onDisconnectListener = object : io.socket.emitter.Emitter.Listener {
        override fun call(vararg args: Any?) {
            Log.i(this@SocketLocationTracker.javaClass.name, "diconnected")
            connected = false
        }
    }
    private val onConnectErrorListener = object : io.socket.emitter.Emitter.Listener {
        override fun call(vararg args: Any?) {
            Log.e(this@SocketLocationTracker.javaClass.name, "Error connecting")
        }
    }
    private val onEventListener = object : io.socket.emitter.Emitter.Listener {
        override fun call(vararg args: Any?) {
            try {
                // Expects the first event argument to be a JSON object. Only JSONException is
                // caught here.
                val payload = args[0] as JSONObject
                val gson = Gson()
                // Goes through the JSON text so Gson maps the fields onto LocationPayload.
                val location: LocationPayload = gson.fromJson(payload.toString(), LocationPayload::class.java)
                addPoint(LatLng(location.getLatitude(), location.getLongitude()))
                Log.e(this@SocketLocationTracker.javaClass.name, location.getMessage() ?: "-no shit-")
            } catch (e: JSONException) {
                Log.e(this@SocketLocationTracker.javaClass.name, e.message ?: "")
            }
        }
    }

    /**
     * The returned Disposable of the history request is not kept, hence the suppressed result
     * check.
     */
    @SuppressLint("CheckResult")
    override fun clear() {
        // Drops the listeners and connection of any earlier socket first, so repeated clear()
        // calls don't leave two sockets delivering the same points.
        disconnect()
        try {
            socket = io.socket.client.IO.socket(serverUrl)
            socket?.on("connect", onConnectListener)?.on("disconnect", onDisconnectListener)
                    ?.on("connect_error", onConnectErrorListener)
                    ?.on("connect_timeout", onConnectErrorListener)
                    ?.on(tripModel.trackerId, onEventListener)

            socket?.connect()
        } catch (e: URISyntaxException) {
            // A malformed location_stream_url makes clear() fail with an unchecked exception.
            throw RuntimeException(e)
        }

        val map = HashMap<String, String>()
        map["imei"] = tripModel.trackerId
        // Boarding time is preferred; the trip start time is used only when boardedAt is null, for
        // example when the rider never boarded.
        var startTime = tripModel.boardedAt
        if (startTime == null)
            startTime = tripModel.startedAt
        map["start_time"] = startTime
        map["end_time"] = tripModel.alightedAt
        // Both the subscription and the result run on an RxJava IO thread, so addPoints is called
        // off the main thread.
        tripRepository.getLocationService().getLocations(map).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(io.reactivex.functions.Consumer<List<LocationPayload>> {
            val list = ArrayList<LatLng>()
            // Converts each payload to a LatLng, keeping the server's order.
            list.addAll(it.map { item -> LatLng(item.getLatitude(), item.getLongitude()) })
            addPoints(list)
        }, SocketLocationTracker.IgnoreErrorConsumer.instance)
    }

    /**
     * Drops the listeners of the socket that clear() opened and disconnects it.
     */
    fun disconnect() {
        // off() with no arguments removes every listener registered in clear().
        socket?.off()
        socket?.disconnect()
    }

    /**
     * Used as the error consumer, so a failed history request adds no points and raises nothing.
     */
    private class IgnoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // intentionally empty
        }

        companion object {
            internal val instance = SocketLocationTracker.IgnoreErrorConsumer()
        }
    }
}
