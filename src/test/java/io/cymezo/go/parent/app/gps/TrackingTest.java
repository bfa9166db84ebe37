/*
 * Drives the trip tracking screen against a mocked map and two location sources, and asserts which
 * routes and markers it draws. openTripAndMap starts the activity with a trip JSON extra and hands
 * it a map whose delegate records every MarkerOptions and PolylineOptions into the shared lists.
 * redrawn then feeds one device fix through the activity's location callback so that it redraws
 * from its tracker's points. One test serves location history over HTTP and pushes a live point
 * through the tracker's socket. The other writes the trip's location updates to a JSON file that
 * the Firebase database reads, and @After clears that property and the singleton.
 */
package io.cymezo.go.parent.app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tracking.map.SocketLocationTracker;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import io.socket.client.Socket;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class TrackingTest extends AppTestSupport {

    /**
     * Every MarkerOptions handed to the mocked map, in call order; the tests read the last one as
     * the marker that ends the route.
     */
    private final List<MarkerOptions> markers = new ArrayList<>();
    /**
     * Every PolylineOptions drawn; redrawn empties it before each fix, so index 0 is the route
     * from the latest redraw.
     */
    private final List<PolylineOptions> routes = new ArrayList<>();
    private ActivityController<GpsActivity> controller;
    private GpsActivity activity;

    @Before
    public void mapHost() {
        // The map's host process is absent: its factories and the map itself are mocks that record what is drawn.
        BitmapDescriptorFactory.zza(mock(zze.class, RETURNS_MOCKS));
        CameraUpdateFactory.zza(mock(ICameraUpdateFactoryDelegate.class, RETURNS_MOCKS));
    }

    @After
    public void forgetFirebaseFile() throws Exception {
        // Clearing the property and then the instance means the next database built in this JVM no
        // longer starts from this test's temporary file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        resetFirebase();
    }

    /** The stand-in database reads its file when its single instance is made. */
    private static void resetFirebase() throws Exception {
        // Reflection nulls the private static field that holds the single instance, so the next
        // lookup builds a new one from whatever file the property names at that time.
        Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void openTripAndMap(String trip) throws Exception {
        controller = Robolectric.buildActivity(GpsActivity.class, new Intent().putExtra("TRIP_DATA", trip)).setup();
        activity = controller.get();
        IGoogleMapDelegate delegate = mock(IGoogleMapDelegate.class);
        // addMarker answers null while addPolyline answers a mock, and both record the options
        // object they were given.
        when(delegate.addMarker(any())).thenAnswer(call -> { markers.add(call.getArgument(0)); return null; });
        when(delegate.addPolyline(any())).thenAnswer(call -> { routes.add(call.getArgument(0)); return mock(zzz.class); });
        // onMapReady is called directly after setup, so the activity gets the recording map once
        // its lifecycle has already run.
        activity.onMapReady(new GoogleMap(delegate));
    }

    /** A device fix, which makes the activity redraw from the trackers' points; true once a route was drawn. */
    private boolean redrawn() {
        routes.clear();
        // A Location with no coordinates is enough: it only has to trigger the callback, and the
        // route is built from the tracker's points, not from this fix.
        activity.getLocationCallback().onLocationResult(LocationResult.create(Arrays.asList(new Location("gps"))));
        return !routes.isEmpty();
    }

    @Test
    public void socketTrackerDrawsHistoryThenLivePoint() throws Exception {
        signIn("tok");
        List<String> queries = new ArrayList<>();
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                // Each request is logged as path, imei and start-end window, so the assertion
                // below can check which tracker id and which times the history query used.
                queries.add(url.encodedPath() + " " + url.queryParameter("imei") + " " + url.queryParameter("start_time") + "-" + url.queryParameter("end_time"));
                return json(200, "[{\"latitude\":\"-1.25\",\"longitude\":\"36.80\"},{\"latitude\":\"-1.26\",\"longitude\":\"36.81\"},"
                        + "{\"latitude\":\"-1.27\",\"longitude\":\"36.82\"}]");
            }
        });
        openTripAndMap("{\"Name\":\"Amina Wanjiru\",\"TripId\":7,\"Direction\":\"To School\",\"Station\":\"Westlands\","
                + "\"DriverName\":\"Otieno\",\"StartedAt\":\"07:00\",\"BoardedAt\":\"07:10\",\"AlightedAt\":\"07:50\",\"TrackerId\":\"T-99\"}");

        // The title uses only the first word of Name.
        assertEquals("Amina'S TIMELINE", activity.getTitle().toString());
        assertEquals("Otieno", ((TextView) activity.findViewById(R.id.txtDriverName)).getText().toString());
        assertEquals("Westlands", ((TextView) activity.findViewById(R.id.txtRouteName)).getText().toString());

        // A route appears only once points exist, so this wait also covers the history fetched
        // over HTTP.
        waitUntil(this::redrawn);
        // Exactly one history request was made, keyed on TrackerId T-99, with a window from
        // BoardedAt 07:10 to AlightedAt 07:50 rather than from StartedAt.
        assertEquals(Arrays.asList("/api/location T-99 07:10-07:50"), queries);
        List<LatLng> history = Arrays.asList(new LatLng(-1.25, 36.80), new LatLng(-1.26, 36.81), new LatLng(-1.27, 36.82));
        assertEquals(history, routes.get(0).getPoints());

        // The tracker's socket is private, so reflection reads it in order to call the listener
        // registered under the tracker id directly, in place of a server push.
        Field field = SocketLocationTracker.class.getDeclaredField("socket");
        field.setAccessible(true);
        Socket socket = (Socket) field.get(activity.getLocationHelper());
        // The live point arrives with string coordinates, as the history did, and must be appended
        // after the three history points.
        socket.listeners("T-99").get(0).call(new JSONObject("{\"latitude\":\"-1.28\",\"longitude\":\"36.83\",\"message\":\"m\"}"));
        socket.close();

        // Markers are cleared so that the last marker read afterwards comes from the redraw that
        // includes the live point.
        markers.clear();
        waitUntil(this::redrawn);
        List<LatLng> withLive = new ArrayList<>(history);
        withLive.add(new LatLng(-1.28, 36.83));
        assertEquals(withLive, routes.get(0).getPoints());
        // An alighted trip ends its route with the Finish marker.
        assertEquals(new LatLng(-1.28, 36.83), markers.get(markers.size() - 1).getPosition());

        // Starting again drops the earlier socket, and leaving the screen drops the current one.
        activity.getLocationHelper().clear();
        assertTrue(socket.listeners("T-99").isEmpty());
        // Reading the field again shows that clear() put a new socket in place, and that the new
        // socket has subscribed to T-99 once.
        Socket current = (Socket) field.get(activity.getLocationHelper());
        assertEquals(1, current.listeners("T-99").size());
        controller.destroy();
        assertTrue(current.listeners("T-99").isEmpty());
    }

    @Test
    public void firebaseTrackerDrawsLocationUpdates() throws Exception {
        File file = File.createTempFile("firebase", ".json");
        file.deleteOnExit();
        // The file nests three location_updates under the app id and trip 7, and the route must
        // list them in the order -Ma, -Mb, -Mc.
        Files.write(file.toPath(), ("{\"" + app.getString(R.string.app_id) + "\":{\"trips\":{\"7\":{\"location_updates\":{"
                + "\"-Ma\":{\"lat\":-1.25,\"lng\":36.80},\"-Mb\":{\"lat\":-1.26,\"lng\":36.81},\"-Mc\":{\"lat\":-1.27,\"lng\":36.82}}}}}}").getBytes());
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
        // The property is set before the reset so that the next instance made reads this file.
        resetFirebase();

        // Without AlightedAt the trip counts as still under way.
        openTripAndMap("{\"Name\":\"Amina\",\"TripId\":7,\"Direction\":\"From School\",\"StartedAt\":\"16:00\"}");

        waitUntil(this::redrawn);
        assertEquals(Arrays.asList(new LatLng(-1.25, 36.80), new LatLng(-1.26, 36.81), new LatLng(-1.27, 36.82)),
                routes.get(0).getPoints());
        // A trip still under way ends its route with the bus.
        MarkerOptions bus = markers.get(markers.size() - 1);
        assertEquals("Current Bus Location", bus.getTitle());
        // The bus sits at the last update, -1.27, 36.82.
        assertEquals(new LatLng(-1.27, 36.82), bus.getPosition());
    }
}
