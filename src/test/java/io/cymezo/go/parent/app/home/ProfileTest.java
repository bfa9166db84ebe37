/*
 * Checks that the profile screen shows the guardian fetched from /api/m/guardian, and that signing
 * out wipes local data and returns to login. The test seeds a stored token and one notification,
 * waits for the fetched name and clicks sign out. It then reads back the auth key, the cached
 * profile and the notifications on a background thread and expects all of them gone.
 */
package io.cymezo.go.parent.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

import app.data.model.Notification;
import io.cymezo.go.parent.app.login.LoginActivity;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class ProfileTest extends AppTestSupport {

    @Test
    public void showsFetchedGuardianAndSignOutClearsLocalData() throws IOException {
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/m/guardian")) {
                    return json(200, "{\"name\":\"Jane Doe\",\"phone\":\"0712345678\",\"students\":[]}");
                }
                return json(404, "{}");
            }
        });
        signIn("token-1");
        Notification notification = new Notification();
        notification.title = "Trip started";
        notification.type = "trip";
        // A notification is stored first, so the empty list after sign-out proves that
        // notifications were cleared rather than never written.
        inBackground(() -> database().notificationDao().insertAll(notification));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil(() -> "Jane Doe".equals(profile.mTxtName.getText().toString()));
        assertEquals("0712345678", profile.mTxtPhone.getText().toString());

        profile.mBtnSignOut.performClick();
        waitUntil(profile::isFinishing);

        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes login replace the whole back stack, so Back cannot return
        // to the signed-out profile.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The lambda cannot assign locals, so the results come out through this array, and the
        // assertions read it after inBackground returns.
        Object[] left = new Object[3];
        inBackground(() -> {
            left[0] = database().configDao().findConfig("AUTH_KEY");
            left[1] = database().configDao().findConfig("KEY_USER_PROFILE");
            left[2] = database().notificationDao().getAllNotifications().blockingFirst();
        });
        assertNull(left[0]);
        assertNull(left[1]);
        assertTrue(((List<?>) left[2]).isEmpty());
    }
}
