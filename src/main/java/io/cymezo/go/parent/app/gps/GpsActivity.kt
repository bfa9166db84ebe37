/*
 * Shows one trip's route on a Google Map, with a start marker and either a finish marker or a bus
 * marker at the latest point. onCreate reads a TripRecord from the intent, starts fused location
 * updates once permission is granted, and requests the map. onMapReady picks a tracker whose
 * callbacks fill the shared points list. Each fused location result is only a trigger: if points
 * has content, drawRoute clears the map and redraws markers and polyline from points. drawRoute
 * relies on googleMap, which is set only in onMapReady.
 */
package io.cymezo.go.parent.app.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.amalbit.trail.RouteOverlayView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.amalbit.trail.Route
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.JointType
import app.ids.ResourceIds
import app.data.model.TripRecord
import app.geo.listener.GeoInterpolator
import app.geo.listener.RouteCallback
import app.tracking.map.LiveLocationTracker
import app.tracking.map.LocationHelper
import app.tracking.map.MapMarkerFactory
import app.tracking.map.MarkerAnimator
import app.tracking.map.SocketLocationTracker
import io.cymezo.go.parent.bakhita.R

class GpsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Starts true, so the first updateLocation call animates the camera to the latest point.
     * drawRoute sets it false after that call, so later redraws stop camera animation instead of
     * following.
     */
    private var followCamera: Boolean = true
    lateinit var googleMap: GoogleMap
    /**
     * The bus marker. updateMarker creates it on the first call and animates the same marker on
     * later calls.
     */
    private var lastMarker: Marker? = null
    private val markerFactory = MapMarkerFactory()

    private val markerAnimator = MarkerAnimator()
    private var trip: TripRecord = TripRecord()
    /**
     * Written by the trackers: addPoints replaces the whole list and addPoint appends to it.
     * drawRoute reads it on the UI thread.
     */
    private var points = ArrayList<LatLng>()

    /**
     * Assigned only in onMapReady, so onDestroy checks isInitialized before using it.
     */
    lateinit var locationHelper: RouteCallback
    private val locationUtil = LocationHelper()

    companion object {
        /**
         * Permission code
         */
        private const val REQUEST_CHECK_SETTINGS = 2200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(io.cymezo.go.parent.bakhita.R.layout.activity_gps)


        // NOTIFICATION_PAYLOAD is parsed after TRIP_DATA, so it wins when both are present. With
        // neither extra, trip stays an empty TripRecord.
        intent.getStringExtra("TRIP_DATA")?.let { data ->
            this.trip = Gson().fromJson(data, TripRecord::class.java)
        }
        intent.getStringExtra("NOTIFICATION_PAYLOAD")?.let {
            this.trip = Gson().fromJson(it, TripRecord::class.java)
        }

        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The callback, client and request must all exist before startLocationUpdates, because it
        // passes all three to requestLocationUpdates.
        createLocationCallback()
        // Create FusedProviderClient
        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Create LocationRequest
        locationRequest = locationUtil.createLocationRequest()

        // Check for PlayServices availability, then run activity logic
        if (locationUtil.isPlayServicesAvailable(this)) {
            startLocationUpdates()
        }

        // getMapAsync later calls onMapReady, which sets googleMap and starts the tracker.
        var mapFragment =
            supportFragmentManager.findFragmentById(io.cymezo.go.parent.bakhita.R.id.supportMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The view is built for the bottom sheet and not kept in a field.
        TripDetailView(
            findViewById<LinearLayout>(ResourceIds.bottom_sheet), this,
            trip
        )

        // Splits at the first run of spaces only, so a name like "Sam Lee Park" gives ["Sam", "Lee
        // Park"] and the title "Sam'S TIMELINE". Throws if trip.name is null.
        var name = trip.name!!.split(" ".toRegex(), limit = 2).toTypedArray()
        setTitle(name[0] + "'S TIMELINE")

        findViewById<FloatingActionButton>(ResourceIds.btn_location).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Location updates are restarted only when the GPS provider is off. Otherwise the
                // user just gets a toast.
                if (!isGpsEnabled(this@GpsActivity)) {
                    startLocationUpdates()
                } else Toast.makeText(this@GpsActivity, "GPS is already active ;-)", Toast.LENGTH_SHORT).show()
            }
        })

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                // An interrupted request delivers empty results
                if (grantResults.isEmpty()) {
                    return
                }
                // Only index 0 is checked because startLocationUpdates asks for
                // ACCESS_FINE_LOCATION alone.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(
                        this,
                        "Location Permission denied",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters startLocationUpdates, which now passes the permission check and
                    // subscribes the callback.
                    startLocationUpdates()
                }

            }
        }
    }

    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback

    // FusedProviderClient of type FusedLocationProviderClient
    lateinit var locationProviderClient: FusedLocationProviderClient

    private fun createLocationCallback() {
        // The received location is never stored. A result only causes a redraw, so the request's
        // update rate sets how often the route is redrawn.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // The !! throws if the provider delivers a null result.
                if (locationResult!!.lastLocation == null) {
                    // We don't have a valid Location. Connectivity issue or other location provider failure.
                    return
                }

                // Before a tracker has supplied any point there is nothing to draw, so results are
                // ignored.
                if (points.size > 0) {
                    this@GpsActivity.onLocationUpdated()
                }

            }
        }
    }

    fun onLocationUpdated() {
        drawRoute()
    }

    fun drawRoute() {
        // Map and view calls have to run on the main thread, and addPoint can be reached from
        // tracker callbacks.
        runOnUiThread {


            // At least three points are needed. With three points, points[0] becomes Start and
            // points[2] becomes Finish or the bus position.
            if (points.size > 2) {
                val lastMarker = points[points.size - 1]
                val startMarker = points[0]
                // Everything is wiped so markers and polylines don't pile up across redraws.
                googleMap?.clear()

                val option = MarkerOptions()
                option.position(startMarker)
                option.flat(false)
                option.draggable(false)
                option.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap("Start", resources.getColor(io.cymezo.go.parent.bakhita.R.color.primary))))

                var endMarker = MarkerOptions()
                endMarker.position(lastMarker)
                endMarker.flat(false)
                endMarker.draggable(false)
                endMarker
                    .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap("Finish", resources.getColor(io.cymezo.go.parent.bakhita.R.color.tomato))))
                googleMap.addMarker(option)
                googleMap.addMarker(endMarker)
                // Called while followCamera may still be true, so the first draw moves the camera
                // before the flag is cleared below.
                updateLocation(lastMarker)

                var polylineOptions = PolylineOptions()
                polylineOptions.width(8.0f)
                polylineOptions.color(Color.BLUE)

                polylineOptions.geodesic(true)
                polylineOptions.clickable(true)
                polylineOptions.jointType(JointType.ROUND)


                // The copy taken by toList is a separate list. The Route builder and polyline keep
                // using it even if points changes afterwards.
                points.trimToSize()

                val speedPoints =     points .toList()


                if (speedPoints.size > 2) {
                    // The overlay builder takes the map's current camera and projection so its
                    // drawn route lines up with the map.
                    val builder = Route.Builder(findViewById<RouteOverlayView>(ResourceIds.mapOverlayView))
                    builder.setBottomLayerColor(Color.GRAY)
                    builder.setCameraPosition(googleMap!!.cameraPosition)
                    builder.setProjection(googleMap!!.projection)
                    builder.setTopLayerColor(Color.LTGRAY)
                    builder.setRouteShadowColor(Color.BLACK)
                    builder.setLatLngs(speedPoints)
                    googleMap?.let {
                        followCamera = false
                        // A non-empty alightedAt marks a finished trip. The map then shows Start,
                        // Finish and the full path, with no bus marker.
                        if (trip?.alightedAt != null && trip?.alightedAt != "") {
                            it.clear()
                            followCamera = false

                            it.addMarker(option)

                            it.addMarker(endMarker)

                            polylineOptions.addAll(points)
                            it.addPolyline(polylineOptions)
                        } else {

                            // For a trip still in progress, Start, a bus icon at the newest point
                            // and the path from the snapshot are drawn.
                            it.clear()
                            followCamera = false

                            it.addMarker(option)

                            var markerOptions = MarkerOptions()
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_yellow))
                            markerOptions.position(lastMarker)
                            markerOptions.title("Current Bus Location")
                            it!!.addMarker(markerOptions)

                            polylineOptions.addAll(speedPoints)



                            it.addPolyline(polylineOptions)

                        }

                    }


                }

                // The listener is set again on every redraw. It keeps the overlay aligned by
                // giving it the new projection and camera each time the camera moves.
                googleMap?.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
                    override fun onCameraMove() {
                        findViewById<RouteOverlayView>(ResourceIds.mapOverlayView).onCameraMove(googleMap!!.projection, googleMap!!.cameraPosition)
                    }
                })
            }
        }
    }

    /**
     * Without permission, this only asks for it and returns. The permission result handler calls
     * it again once the user grants it.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (!locationUtil.isLocationPermissionGranted(this)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CHECK_SETTINGS
            )
            return
        }
        // If device location is off, the helper is asked to deal with it, and updates are still
        // requested right after.
        if (locationUtil.isLocationDisabled(this)) {
            locationUtil.requestLocationUpdates(this)
        }

        // Results arrive on the calling thread's looper. Both callers here run on the main thread.
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the fused updates that were started with the same callback object. Only a socket
        // tracker is disconnected here.
        locationProviderClient.removeLocationUpdates(locationCallback)
        if (this::locationHelper.isInitialized) (locationHelper as? SocketLocationTracker)?.disconnect()
    }

    /**
     * Appends without redrawing. The point shows up on the next fused location result that
     * triggers drawRoute.
     */
    fun addPoint(latLng: LatLng) {
        runOnUiThread { }
        points.add(latLng)

    }

    private fun updateMarker(lastLocation: LatLng) {
        // With no marker yet, one is added from the factory. Otherwise the existing marker moves
        // to the new position along a spherical interpolation.
        lastMarker?.let { marker ->
            markerAnimator.animate(
                marker,
                lastLocation,
                GeoInterpolator.SphericalInterpolator()
            )
        } ?: run {
            lastMarker = googleMap!!.addMarker(markerFactory.busMarker(lastLocation))
        }
    }

    private fun isGpsEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so network-only location counts as off.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun updateLocation(lastLocation: LatLng) {
        var cameraUpdate = markerFactory.cameraUpdate(lastLocation)
        // When not following, any camera animation in progress is stopped and only the marker
        // moves. Otherwise the camera pans to the point over 2000 ms.
        if (!followCamera) {
            googleMap.stopAnimation()
            updateMarker(lastLocation)
        } else {
            googleMap.animateCamera(cameraUpdate, 2000, null)
            updateMarker(lastLocation)
        }

    }

    fun createMarkerBitmap(title: String, color: Int): Bitmap {
        // Draws the marker layout into a bitmap. The layout is inflated, labelled and coloured,
        // then measured with UNSPECIFIED so it takes its natural size. It is then laid out at that
        // size and drawn onto an ARGB_8888 canvas of the same dimensions.
        val markerLayout: View = layoutInflater.inflate(R.layout.marker_layout, null)
        val markerImage: TextView = markerLayout.findViewById(ResourceIds.textView)
        markerImage.text = title
        val ind: TextView = markerLayout.findViewById(ResourceIds.textViewInd)
        ind.setBackgroundColor(color)
        markerLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            markerLayout.measuredWidth, markerLayout.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        markerLayout.draw(canvas)

        return bitmap
    }

    override fun onMapReady(map: GoogleMap?) {
        // The !! throws if the map is delivered as null.
        this.googleMap = map!!

        // A non-empty trackerId picks the socket tracker. Otherwise the live tracker is built with
        // this activity. Both route single points to addPoint and assign whole lists to points.
        if (this.trip?.trackerId != "" && this.trip?.trackerId != null)
            locationHelper = object : SocketLocationTracker(trip, application) {
                override fun addPoint(location: LatLng) {
                    this@GpsActivity.addPoint(location)
                }

                override fun addPoints(res: ArrayList<LatLng>) {
                    points = res
                    Log.e(javaClass.name, "Log Enter Sockets " + points.size)

                }
            }
        else {
            locationHelper = object : LiveLocationTracker(trip, this@GpsActivity) {
                override fun addPoint(location: LatLng) {
                    this@GpsActivity.addPoint(location)
                }

                override fun addPoints(res: ArrayList<LatLng>) {
                    points = res
                    Log.e(javaClass.name, "Log Enter Firebase " + points.size)
                }
            }

        }
        // Runs once for whichever tracker was chosen above.
        locationHelper.clear()

    }

}
