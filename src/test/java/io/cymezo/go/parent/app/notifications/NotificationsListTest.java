/*
 * Checks that the notifications screen lists stored notifications newest first and labels them by
 * read state. It also checks that tapping an unread row opens tracking with that row's payload and
 * marks it read. Two notifications are inserted on a background thread, one with a readAt value
 * and one without. The test waits for both rows, checks their text, clicks the unread row and
 * reads the unread query back.
 */
package io.cymezo.go.parent.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.data.model.Notification;
import app.ids.ResourceIds;
import app.util.NotificationLabels;
import io.cymezo.go.parent.app.gps.GpsActivity;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;

public class NotificationsListTest extends AppTestSupport {

    /**
     * Every field except title, payload and readAt is fixed, so the rows differ only in those; the
     * body is the title plus " body".
     */
    private static Notification notification(String title, String payload, String readAt) {
        Notification n = new Notification();
        n.setType("trip");
        n.setTitle(title);
        n.setBody(title + " body");
        n.setPayload(payload);
        n.setReadAt(readAt);
        n.setReceivedAt("1700000000000");
        return n;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredNotificationsAndTapMarksReadAndOpensTracking() {
        inBackground(() -> database().notificationDao().insertAll(
                notification("Old trip", "{\"id\":1}", "1700000000000"),
                notification("Boarded", "{\"id\":2}", null)));

        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notification_list);
        waitUntil(() -> list.getChildCount() == 2);

        // Newest stored first.
        View unreadRow = list.getChildAt(0);
        assertEquals("Boarded", text(unreadRow, ResourceIds.txtTitle));
        assertEquals("Boarded body", text(unreadRow, ResourceIds.txtMessage));
        assertEquals("Unread", text(unreadRow, ResourceIds.txt_new));
        View readRow = list.getChildAt(1);
        assertEquals("Old trip", text(readRow, ResourceIds.txtTitle));
        // A read row shows the label NotificationLabels builds from its readAt value instead of
        // the word Unread.
        assertEquals(NotificationLabels.toLabel("1700000000000"), text(readRow, ResourceIds.txt_new));

        unreadRow.findViewById(ResourceIds.ll_notification_item).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GpsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"id\":2}", next.getStringExtra("NOTIFICATION_PAYLOAD"));
        // A generic array cannot be created with a type argument, so a raw array carries the
        // result out of the lambda.
        List<Notification>[] unread = new List[1];
        inBackground(() -> unread[0] = database().notificationDao().getUnreadNotifications().blockingFirst());
        assertEquals(0, unread[0].size());
        // The row at position 0 is rebound after the write, so the test waits for its label to
        // begin with Read.
        waitUntil(() -> text(list.getChildAt(0), ResourceIds.txt_new).startsWith("Read"));
    }
}
