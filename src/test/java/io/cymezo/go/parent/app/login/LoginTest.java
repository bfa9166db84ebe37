/*
 * Tests the phone sign-in screen against a mock guardian endpoint whose status code each test
 * picks. A 200 must store the phone under LOGIN, cache the guardian JSON under GUARDIAN_DATA and
 * open the dashboard. A 406 must show an error toast, store nothing and start nothing. A stored
 * LOGIN alone makes a freshly created login screen go straight to the dashboard.
 */
package io.cymezo.go.parent.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.data.model.Profile;
import app.util.prefs.PreferenceStore;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.app.signup.SignUpActivity;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class LoginTest extends AppTestSupport {

    /**
     * Only a GET to /api/m/guardian gets the given code with a guardian body; any other method or
     * path gets 404.
     */
    private void serveGuardian(int code) throws IOException {
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/m/guardian") && request.getMethod().equals("GET")) {
                    return json(code, "{\"name\":\"Jane Doe\",\"phone\":\"0712345678\",\"students\":[]}");
                }
                return json(404, "{}");
            }
        });
    }

    private static String nextActivity(LoginActivity login) {
        Intent next = shadowOf(login).getNextStartedActivity();
        // Robolectric's getNextStartedActivity consumes the intent, so two calls in a row see
        // different intents; null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signInCachesGuardianStoresLoginAndOpensDashboard() throws IOException {
        serveGuardian(200);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.mTxiPhoneNo.getEditText().setText("0712345678");
        login.btnSignIn.performClick();
        // peekNextStartedActivity looks without consuming, which leaves the intent for
        // nextActivity to read.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(DashActivity.class.getName(), nextActivity(login));
        PreferenceStore store = PreferenceStore.getInstance(app);
        assertEquals("0712345678", store.getString("LOGIN"));
        assertEquals("Jane Doe", new Gson().fromJson(store.getString("GUARDIAN_DATA"), Profile.class).getName());
    }

    @Test
    public void incorrectPhoneStoredLoginAndSignUpButton() throws IOException {
        serveGuardian(406);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.mTxiPhoneNo.getEditText().setText("0700000000");
        login.btnSignIn.performClick();
        waitUntil(() -> "Incorrect phone".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextActivity(login));
        assertEquals("", PreferenceStore.getInstance(app).getString("LOGIN"));

        login.mBtnSignUp.performClick();
        assertEquals(SignUpActivity.class.getName(), nextActivity(login));

        PreferenceStore.getInstance(app).putString("LOGIN", "0712345678");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The second screen redirects during setup because LOGIN is now stored, and the request
        // count stays at 1, so the redirect made no new guardian call.
        assertEquals(DashActivity.class.getName(), nextActivity(again));
        assertEquals(1, server.getRequestCount());
    }
}
