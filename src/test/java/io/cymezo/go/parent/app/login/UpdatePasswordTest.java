/*
 * Tests the update-password form's local checks and its submit path against a mock server. open
 * serves 200 only when /api/resetPassword receives the form body password=secret1 and 404
 * otherwise, then starts the screen. submit fills both fields, clicks, and drains the main looper
 * so that validation errors are set before the assertions read them. A valid submit must rewrite
 * the cached profile and open the dashboard.
 */
package io.cymezo.go.parent.app.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.data.model.KeyValueEntry;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UpdatePasswordTest extends AppTestSupport {

    private UpdatePasswordActivity open() throws IOException {
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it, and the match is on the exact encoded form, so any
                // other field or value falls through to 404.
                if (request.getPath().equals("/api/resetPassword") && request.getBody().readUtf8().equals("password=secret1")) {
                    return json(200, "{}");
                }
                return json(404, "{}");
            }
        });
        return Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
    }

    private static void submit(UpdatePasswordActivity screen, String password, String confirm) {
        screen.mTxiPassword.getEditText().setText(password);
        screen.mTxiConfirmPassword.getEditText().setText(confirm);
        screen.mButtonUpdatePassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortOrMismatchedPasswordShowsErrorsWithoutRequest() throws IOException {
        UpdatePasswordActivity screen = open();

        // Five characters is one below the required six, so the length error shows.
        submit(screen, "abcde", "abcde");
        assertEquals("Password should be at-least 6 letters long", screen.mTxiPassword.getError().toString());

        // Only the case differs, so both fields show the mismatch, and neither submit has sent a
        // request.
        submit(screen, "secret1", "Secret1");
        assertEquals("Passwords do not match", screen.mTxiPassword.getError().toString());
        assertEquals("Passwords do not match", screen.mTxiConfirmPassword.getError().toString());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void validPasswordIsSentProfileRewrittenAndDashboardOpens() throws IOException {
        KeyValueEntry cached = new KeyValueEntry();
        cached.setKey("KEY_USER_PROFILE");
        // The spaced JSON is seeded so that the compact form stored afterwards proves the profile
        // was parsed and written back.
        cached.setValue("{ \"name\": \"Jane Doe\", \"phone\": \"0712345678\" }");
        inBackground(() -> database().configDao().insertAll(cached));
        UpdatePasswordActivity screen = open();

        submit(screen, "secret1", "secret1");
        waitUntil(screen::isFinishing);

        assertEquals(DashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String[] stored = new String[1];
        inBackground(() -> stored[0] = database().configDao().findConfig("KEY_USER_PROFILE").getValue());
        assertEquals("{\"name\":\"Jane Doe\",\"phone\":\"0712345678\"}", stored[0]);
    }
}
