/*
 * Drives the phone-then-code sign-in on AuthActivity against a mock API. openCodeScreen records
 * each request into sent as method, path and body, with the Authorization header added for PATCH;
 * it answers /oauth/token with tokenCode and every other path with 200, then enters a phone number
 * and waits for the code screen. Entry 0 of sent is therefore the code request from the phone
 * screen, and each test goes on from there with a correct code, a refused code, or the resend
 * countdown.
 */
package io.cymezo.go.parent.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.model.KeyValueEntry;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class OneTimeCodeTest extends AppTestSupport {

    /**
     * A CopyOnWriteArrayList, because the dispatcher adds entries on the mock server's thread
     * while the test thread reads them.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * volatile so that a change made by the test thread is seen by the dispatcher; only the token
     * request reads it.
     */
    private volatile int tokenCode = 200;

    /** Signs in with a phone through the phone screen and waits for the code screen. */
    private AuthActivity openCodeScreen() throws Exception {
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // For a PATCH the header follows the body with no space, so "PATCH /api/otp Bearer
                // tok-1" means that request had an empty body.
                sent.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8()
                        + ("PATCH".equals(request.getMethod()) ? request.getHeader("Authorization") : ""));
                return path.equals("/oauth/token") ? json(tokenCode, "{\"access_token\":\"tok-1\"}") : json(200, "{}");
            }
        });
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.txi_phone_no)).getEditText().setText("0712345678");
        activity.findViewById(R.id.btn_confirm).performClick();
        // btn_done exists only on the code screen, so finding it shows the phone screen has been
        // replaced.
        waitUntil(() -> activity.findViewById(R.id.btn_done) != null);
        return activity;
    }

    private static TextInputLayout enterCode(AuthActivity activity, String code) {
        TextInputLayout codeLayout = activity.findViewById(R.id.txi_otp);
        codeLayout.getEditText().setText(code);
        activity.findViewById(R.id.btn_done).performClick();
        return codeLayout;
    }

    @Test
    public void phoneAndCodeGetTokenStoredThenDashboard() throws Exception {
        AuthActivity activity = openCodeScreen();

        enterCode(activity, "123456");

        // peek waits without consuming, and the intent is then taken with getNextStartedActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Entry 1 is the form-encoded token request with the phone as username and the code as
        // password; the first argument prints the request if the check fails.
        assertTrue(sent.get(1), sent.get(1).startsWith("POST /oauth/token ")
                && sent.get(1).contains("username=0712345678") && sent.get(1).contains("password=123456"));
        // After the token comes a PATCH to /api/otp carrying the new token as a Bearer header.
        assertEquals("PATCH /api/otp Bearer tok-1", sent.get(2));
        KeyValueEntry[] stored = new KeyValueEntry[1];
        // The config is read inside inBackground; the stored AUTH_KEY holds the token response
        // JSON.
        inBackground(() -> stored[0] = database().configDao().findConfig("AUTH_KEY"));
        assertTrue(stored[0].getValue().contains("\"access_token\":\"tok-1\""));
    }

    @Test
    public void wrongCodeIsRefusedAndBackReturnsToPhoneScreen() throws Exception {
        AuthActivity activity = openCodeScreen();
        // Set only after the code screen is open, so just the token request is refused.
        tokenCode = 401;

        TextInputLayout codeLayout = enterCode(activity, "000000");

        waitUntil(() -> codeLayout.getError() != null);
        assertEquals("Invalid one time pass-code", codeLayout.getError());
        // Only the code and token requests were sent: after a 401 there is no PATCH and no new
        // activity.
        assertEquals(2, sent.size());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btn_back).performClick();
        // Back shows the phone screen again: the phone field is present and the done button is
        // gone.
        waitUntil(() -> activity.findViewById(R.id.txi_phone_no) != null && activity.findViewById(R.id.btn_done) == null);
    }

    @Test
    public void resendShowsAfterCountdownAndRequestsNewCode() throws Exception {
        AuthActivity activity = openCodeScreen();
        View resend = activity.findViewById(R.id.btn_resend);
        // The resend button starts hidden.
        assertEquals(View.GONE, resend.getVisibility());

        // Advancing the main looper by 46 seconds makes it visible, so the countdown ends within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(View.VISIBLE, resend.getVisibility());

        resend.performClick();
        // No toast yet right after the click; it appears only once the request is answered.
        assertNull(ShadowToast.getLatestToast());
        // The resend is the second request in all, and once it is answered the button hides again.
        waitUntil(() -> sent.size() == 2 && resend.getVisibility() == View.GONE);
        assertEquals(1, ShadowToast.shownToastCount());
        // A resend posts the same phone to /api/otp as the phone screen did.
        assertEquals("POST /api/otp phone=0712345678", sent.get(1));
    }
}
