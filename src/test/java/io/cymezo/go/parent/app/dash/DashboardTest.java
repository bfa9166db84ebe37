/*
 * Follows the dashboard from sign-in through its drawer, notification badge and date picker,
 * against a mock API that serves a guardian profile and empty trip lists. Each trip request is
 * recorded as "StudentId date", so the test can tell which student and day the latest load asked
 * for. findByText and collectWheels walk the view tree depth first to find a label or the picker's
 * number wheels.
 */
package io.cymezo.go.parent.app.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;


import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.model.Notification;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class DashboardTest extends AppTestSupport {

    /**
     * One name is all upper case and one all lower case, so the drawer labels show the word
     * capitalising; the Adm "BK/2019/014" stays as given.
     */
    private static final String GUARDIAN = "{\"name\":\"Mary Wanjiku\",\"phone\":\"0712345678\",\"students\":["
            + "{\"id\":7,\"Adm\":\"A1\",\"Name\":\"JOHN KAMAU\"},{\"id\":9,\"Adm\":\"BK/2019/014\",\"Name\":\"grace atieno njeri\"}]}";

    @Test
    public void profileFillsDrawerStudentChoiceSetsTitleAndBadgeCountsUnread() throws Exception {
        signIn("token-1");
        Notification first = new Notification(), second = new Notification();
        // Neither notification gets a readAt, so both count as unread and the badge should read 2.
        first.type = second.type = "TRIP";
        inBackground(() -> database().notificationDao().insertAll(first, second));
        List<String> tripRequests = new CopyOnWriteArrayList<>();
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/api/m/guardian")) {
                    return json(200, GUARDIAN);
                }
                if (path.equals("/api/m/student/trip")) {
                    tripRequests.add(request.getRequestUrl().queryParameter("StudentId") + " " + request.getRequestUrl().queryParameter("date"));
                    return json(200, "[]");
                }
                // Any other path gets a 404, so only the guardian and trip calls succeed.
                return json(404, "{}");
            }
        });

        DashActivity dash = launchDashboard(null);

        // The fetched profile fills the header and the students' menu; the first student is chosen.
        waitUntil(() -> "JOHN".contentEquals(dash.toolbar.getTitle()) && !tripRequests.isEmpty());
        assertTrue(tripRequests.get(0).startsWith("7 "));
        View header = dash.navigationView.getHeaderView(0);
        assertEquals("Mary Wanjiku", ((TextView) header.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("0712345678", ((TextView) header.findViewById(R.id.txt_phone)).getText().toString());
        assertTrue(findByText(dash.navigationView, "My Students") != null);
        String[] cached = new String[1];
        // The fetched profile is cached in the config table under KEY_USER_PROFILE.
        inBackground(() -> cached[0] = database().configDao().findConfig("KEY_USER_PROFILE").getValue());
        assertTrue(cached[0].contains("Mary Wanjiku"));

        // The badge shows the number of unread notifications.
        waitUntil(() -> dash.notificationCount == 2);
        assertEquals("2", dash.notificationCounter.textView.getText().toString());

        // Choosing the second student in the drawer titles the screen and loads that student's trips.
        View item = findByText(dash.navigationView, "BK/2019/014 - Grace Atieno Njeri");
        ((View) item.getParent()).performClick(); // the drawer row holding the label
        // The title keeps the stored case, "grace", and the newest trip request is for id 9.
        waitUntil(() -> "grace".contentEquals(dash.toolbar.getTitle()) && tripRequests.get(tripRequests.size() - 1).startsWith("9 "));

        // A date chosen in the picker sets the subtitle and reloads that date's trips.
        shadowOf(dash).clickMenuItem(R.id.calendar);
        // The picker is shown as a fragment tagged DatePickerDialogFragment, which is polled until
        // it has been added.
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment") != null);
        View picker = dash.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment").getView();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        // The wheels are taken as year, month and day in tree order; month 3 gives "Mar" in the
        // subtitle and "03" in the request, so that wheel counts from 1.
        wheels.get(0).setValue(2020);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(9);
        findByText(picker, "Select").performClick();
        // The request uses the date as "2020-03-09", while the subtitle shows it as "Mon, Mar 09
        // 2020".
        waitUntil(() -> tripRequests.get(tripRequests.size() - 1).equals("9 2020-03-09"));
        assertEquals("Mon, Mar 09 2020", dash.toolbar.getSubtitle().toString());
    }

    private static View findByText(View view, String text) {
        // contentEquals compares the text as a CharSequence; a view is checked before its
        // children, so the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        // A NumberPicker is collected without visiting its children, so only the outer wheels are
        // added, in tree order.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
