/*
 * Robolectric test of an incoming data-only push. The message is passed to
 * FcmService.onMessageReceived. It must show one system notification with the message's title and
 * body, whose tap opens DashActivity. It must also store one unread Notification row that carries
 * the same fields, with student_id read as the integer 7.
 */
package io.cymezo.go.parent.infrastructure.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.model.Notification;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.testing.AppTestSupport;

public class PushMessageTest extends AppTestSupport {

    @Test
    public void messageIsShownAndStored() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Trip started");
        data.put("body", "The bus has left school");
        data.put("type", "trip_started");
        data.put("student_id", "7");
        data.put("payload", "{\"id\":3}");

        // setupService creates the service and runs its onCreate before the message is delivered.
        FcmService service = Robolectric.setupService(FcmService.class);
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Trip started", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("The bus has left school", shadowOf(shown.get(0)).getContentText().toString());
        // Reads the intent stored inside the notification's PendingIntent to see which activity a
        // tap opens.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(DashActivity.class.getName(), opens.getComponent().getClassName());

        // A one-element array lets the lambda hand back its result; the query runs off the main
        // thread, and blockingFirst waits for its first emission.
        List<Notification>[] stored = new List[1];
        inBackground(() -> stored[0] = database().notificationDao().getUnreadNotifications().blockingFirst());
        assertEquals(1, stored[0].size());
        Notification n = stored[0].get(0);
        assertEquals("Trip started", n.getTitle());
        assertEquals("The bus has left school", n.getBody());
        assertEquals("trip_started", n.getType());
        assertEquals(Integer.valueOf(7), n.getStudentId());
        assertEquals("{\"id\":3}", n.getPayload());
        // A new message is stored unread, so readAt stays null while receivedAt is stamped.
        assertNull(n.getReadAt());
        assertNotNull(n.getReceivedAt());
    }
}
