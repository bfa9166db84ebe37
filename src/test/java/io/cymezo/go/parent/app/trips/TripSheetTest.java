/*
 * Opens the dashboard with a trip JSON as its notification payload and checks the bottom sheet it
 * shows: timeline rows, trip details and the agent call button. timeline reads each laid-out row
 * as title@date. sheetOf picks the last attached sheet that is not being removed, because
 * showTripSheet adds a new sheet while the old one is still leaving. The test repeats with the
 * other direction and again without EndedAt, waiting each time for a new sheet with its rows
 * drawn.
 */
package io.cymezo.go.parent.app.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.app.trips.fragments.BottomSheetFragment;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class TripSheetTest extends AppTestSupport {

    private static String trip(String direction) {
        // Every time field is set, so a complete trip has four timeline rows.
        return "{\"Name\":\"Amina Wanjiru\",\"TripId\":7,\"Station\":\"Westlands\","
                + "\"ScheduleName\":\"Morning\",\"DriverName\":\"Otieno\",\"Agent\":\"Mary\",\"AgentPhone\":\"0700111222\","
                + "\"StartedAt\":\"07:00\",\"BoardedAt\":\"07:10\",\"AlightedAt\":\"07:50\",\"EndedAt\":\"08:00\",\"Direction\":\"" + direction + "\"}";
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The sheet's timeline rows as "title @ date", read from the screen. */
    private static List<String> timeline(BottomSheetFragment sheet) {
        RecyclerView rows = sheet.getView().findViewById(R.id.recyclerView);
        List<String> lines = new ArrayList<>();
        // Only laid-out children are counted, which is why the test gives the screen extra height.
        for (int i = 0; i < rows.getChildCount(); i++) {
            lines.add(text(rows.getChildAt(i), R.id.txtTimelineTitle) + "@" + text(rows.getChildAt(i), R.id.txtTimelineDate));
        }
        return lines;
    }

    private static BottomSheetFragment sheetOf(DashActivity dash) {
        return (BottomSheetFragment) dash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetFragment && !f.isRemoving()).reduce((a, b) -> b).get();
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for all four timeline rows on screen
    public void notificationPayloadOpensTripSheetWithTimelineDetailsAndCall() throws Exception {
        signIn("tok");
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Guardian lookups get a guardian with no students and every other path gets an
                // empty list, so only the payload supplies the trip.
                return request.getPath().startsWith("/api/m/guardian")
                        ? json(200, "{\"name\":\"Jane Doe\",\"phone\":\"0712345678\",\"students\":[]}")
                        : json(200, "[]");
            }
        });
        Intent intent = new Intent().putExtra("NOTIFICATION_PAYLOAD", trip("To School"));
        DashActivity dash = launchDashboard(intent);
        waitUntil(() -> sheetOf(dash).getView() != null);

        BottomSheetFragment sheet = sheetOf(dash);
        // Rows fill in after the view exists, so the test waits for all four before comparing.
        waitUntil(() -> timeline(sheet).size() == 4);
        assertEquals(Arrays.asList("Trip Started@07:00", "Boarded at Westlands@07:10", "Alighted at school@07:50", "Trip Ended@08:00"),
                timeline(sheet));
        View view = sheet.getView();
        assertEquals("To School", text(view, R.id.txtDirection));
        assertEquals("Morning", text(view, R.id.txtScheduleName));
        assertEquals("Westlands", text(view, R.id.txtRouteName));
        assertEquals("Otieno", text(view, R.id.txtDriverName));
        assertEquals("Mary", text(view, R.id.txtAgentName));

        view.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with AgentPhone filled in rather than placing the call.
        assertEquals("tel:0700111222", dial.getDataString());

        // The other direction boards at school and alights at the station.
        dash.showTripSheet(trip("From School"));
        // Comparing with the previous sheet ensures the rows read belong to the new one.
        waitUntil(() -> sheetOf(dash) != sheet && sheetOf(dash).getView() != null && timeline(sheetOf(dash)).size() == 4);
        assertEquals(Arrays.asList("Trip Started@07:00", "Boarded at school @07:10", "Alighted at Westlands@07:50", "Trip Ended@08:00"),
                timeline(sheetOf(dash)));

        // A trip with no end time yet shows no end row.
        BottomSheetFragment running = sheetOf(dash);
        // Removing only the EndedAt pair leaves the JSON otherwise the same, so the missing end
        // row comes from that field alone.
        dash.showTripSheet(trip("From School").replace(",\"EndedAt\":\"08:00\"", ""));
        waitUntil(() -> sheetOf(dash) != running && sheetOf(dash).getView() != null && timeline(sheetOf(dash)).size() >= 3);
        assertEquals(Arrays.asList("Trip Started@07:00", "Boarded at school @07:10", "Alighted at Westlands@07:50"),
                timeline(sheetOf(dash)));
    }
}
