/*
 * Checks the phone screen of AuthActivity against a mock API that records every request as method,
 * path and body and answers each with otpCode and an empty JSON object. submit types a number and
 * taps confirm. One test follows a ten-character number through to the code screen; the other goes
 * through a refusal made on the device and then the server's 417 and 500 answers.
 */
package io.cymezo.go.parent.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class PhoneSignInTest extends AppTestSupport {

    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * volatile because the test thread changes it between submits while the dispatcher reads it on
     * the server's thread.
     */
    private volatile int otpCode = 200;

    private AuthActivity start() throws Exception {
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return json(otpCode, "{}");
            }
        });
        return Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    private static TextInputLayout submit(AuthActivity activity, String phone) {
        TextInputLayout phoneLayout = activity.findViewById(R.id.txi_phone_no);
        phoneLayout.getEditText().setText(phone);
        activity.findViewById(R.id.btn_confirm).performClick();
        return phoneLayout;
    }

    @Test
    public void tenCharacterPhoneRequestsCodeAndOpensCodeScreen() throws Exception {
        AuthActivity activity = start();

        submit(activity, "0712345678");

        waitUntil(() -> activity.findViewById(R.id.btn_done) != null);
        // Exactly one request, with the phone sent as a form field.
        assertEquals("[POST /api/otp phone=0712345678]", sent.toString());
        // The phone field has gone, because the code screen replaced the phone screen.
        assertNull(activity.findViewById(R.id.txi_phone_no));
    }

    @Test
    public void shortPhoneIsRefusedAndServerRefusalsAreShown() throws Exception {
        AuthActivity activity = start();

        // Nine characters are refused before any request is made: the field shows the error and
        // sent stays empty.
        TextInputLayout phoneLayout = submit(activity, "071234567");
        assertEquals("Phone no should be 10 digits (07XX XXX XXX)", phoneLayout.getError());
        assertTrue(sent.isEmpty());

        // A 417 shows the no-account message as a field error and no toast.
        otpCode = 417;
        submit(activity, "0712345678");
        waitUntil(() -> sent.size() == 1 && phoneLayout.getError() != null);
        assertEquals("You do not have an account kindly contact the school to get one.", phoneLayout.getError());
        assertEquals(0, ShadowToast.shownToastCount());

        // A 500 shows a "Server Error" toast instead, and the code screen does not open.
        otpCode = 500;
        submit(activity, "0712345678");
        waitUntil(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, sent.size());
        // The one toast in total confirms that the earlier 417 made none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(activity.findViewById(R.id.btn_done));
    }
}
