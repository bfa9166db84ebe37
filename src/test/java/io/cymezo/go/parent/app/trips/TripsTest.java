/*
 * Robolectric tests of the trips tabs, which are TripsFragment instances told apart by mode. One
 * test runs the dashboard against a served API, and a tap on a trip opens tracking. Another test
 * feeds onTripsChanged directly: mode 0 keeps trips with no alightedAt, mode 1 keeps those with
 * one, and mode 2 keeps none. The last test checks that the loading state reaches only the view
 * that exists now.
 */
package io.cymezo.go.parent.app.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.data.model.TripRecord;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.app.gps.GpsActivity;
import io.cymezo.go.parent.app.trips.fragments.TripsFragment;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class TripsTest extends AppTestSupport {

    @Test
    public void studentsTripsOfTheDayFillTheTabsAndATapOpensTracking() throws Exception {
        signIn("token-1");
        // The dispatcher answers the trip request only when its date query equals today in this
        // yyyy-MM-dd form, so a request for any other date gets the 404 below.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/api/m/guardian")) {
                    // The guardian answer lists one student with id 7, and the trip request must
                    // then carry StudentId=7 to be served.
                    return json(200, "{\"name\":\"Mary\",\"students\":[{\"id\":7,\"Adm\":\"A1\",\"Name\":\"John Kamau\"}]}");
                }
                if (path.equals("/api/m/student/trip") && "7".equals(request.getRequestUrl().queryParameter("StudentId"))
                        && today.equals(request.getRequestUrl().queryParameter("date"))) {
                    // This trip has BoardedAt but no alighting time, so it belongs in the ongoing
                    // tab and leaves the completed tab empty.
                    return json(200, "[{\"TripId\":31,\"Route\":\"Route North\",\"Direction\":\"To school\",\"StartTime\":\"06:30\",\"BoardedAt\":\"06:41\"}]");
                }
                return json(404, "{}");
            }
        });
        // With a null intent the dashboard starts as from the launcher, and FirebaseInstanceId is
        // mocked while it starts.
        DashActivity dash = launchDashboard(null);
        TripsFragment ongoing = tab(dash, 0), completed = tab(dash, 1);

        // Idles the main looper until the background load has delivered its single row to the
        // ongoing list.
        waitUntil(() -> ongoing.recyclerView.getChildCount() == 1);
        View row = ongoing.recyclerView.getChildAt(0);
        assertEquals("Route North", ((TextView) row.findViewById(R.id.txtRouteName)).getText().toString());
        assertEquals(View.GONE, ongoing.lyNoData.getVisibility());
        assertEquals(0, completed.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, completed.lyNoData.getVisibility());
        // The empty completed tab shows the no-data layout, and its text names "completed".
        assertEquals("Oops! \n\nNo completed trip(s) for current date", completed.txtNoData.getText().toString());

        // Tapping the card should start GpsActivity with the trip as JSON under TRIP_DATA; only
        // the TripId 31 fragment is checked.
        row.findViewById(R.id.tripCard).performClick();
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(GpsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("TRIP_DATA").contains("\"TripId\":31"));
    }

    @Test
    public void onTripsChangedSelectsByModeAndNamesTheEmptyList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Mode 2 is neither ongoing nor completed, so it checks what happens to an unknown mode.
        TripsFragment ongoing = TripsFragment.newInstance(0), completed = TripsFragment.newInstance(1), other = TripsFragment.newInstance(2);
        host.getSupportFragmentManager().beginTransaction().add(ongoing, "0").add(completed, "1").add(other, "2").commitNow();
        // first and last have a null alightedAt, and alighted has "07:40"; that field alone
        // decides which tab a trip goes to.
        TripRecord first = trip(null), alighted = trip("07:40"), last = trip(null);

        for (TripsFragment fragment : Arrays.asList(ongoing, completed, other)) {
            fragment.onTripsChanged(Arrays.asList(first, alighted, last));
        }
        // Ongoing keeps the input order, first then last, with alighted skipped.
        assertEquals(Arrays.asList(first, last), ongoing.adapter.trips);
        assertEquals(View.GONE, ongoing.lyNoData.getVisibility());
        assertEquals(Collections.singletonList(alighted), completed.adapter.trips);
        assertEquals(View.GONE, completed.lyNoData.getVisibility());
        // The unknown mode gets an empty list and shows its no-data layout; its text is not
        // checked.
        assertTrue(other.adapter.trips.isEmpty());
        assertEquals(View.VISIBLE, other.lyNoData.getVisibility());

        List<TripRecord> none = Collections.emptyList();
        // An empty list turns both tabs to no-data, each with its own mode's wording.
        ongoing.onTripsChanged(none);
        completed.onTripsChanged(none);
        assertEquals(View.VISIBLE, ongoing.lyNoData.getVisibility());
        assertEquals("Oops! \n\nNo ongoing trip(s) for current date", ongoing.txtNoData.getText().toString());
        assertEquals("Oops! \n\nNo completed trip(s) for current date", completed.txtNoData.getText().toString());
    }

    @Test
    public void aRecreatedViewAloneFollowsTheLoadingState() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TripsFragment ongoing = TripsFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(ongoing, "0").commitNow();
        // Holds on to the first view's refresh layout so it can be compared after the view is
        // rebuilt.
        SwipeRefreshLayout earlier = ongoing.swipRefresh;

        // Detaching and then attaching destroys the fragment's view and builds a new one, while
        // the fragment and its view model stay.
        host.getSupportFragmentManager().beginTransaction().detach(ongoing).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(ongoing).commitNow();
        // A loading value posted after the rebuild should turn on only the new layout's spinner,
        // and the old layout should stay off.
        ongoing.viewModel.slotsLiveData.loading.setValue(true);

        assertTrue(ongoing.swipRefresh.isRefreshing());
        assertFalse(earlier.isRefreshing());
    }

    /**
     * Builds a record with only alightedAt set, which is all the mode selection reads.
     */
    private static TripRecord trip(String alightedAt) {
        TripRecord trip = new TripRecord();
        trip.alightedAt = alightedAt;
        return trip;
    }

    /**
     * Finds the dashboard's trips fragment for a mode, and fails the test with an AssertionError
     * if there is none.
     */
    private static TripsFragment tab(DashActivity dash, int mode) {
        for (Fragment fragment : dash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TripsFragment && ((TripsFragment) fragment).mode == mode) {
                return (TripsFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + mode);
    }
}
