/*
 * Checks the sign-up form's field validation and its close button. An empty submit must flag every
 * field with its own message. A second submit with a valid name, phone and ID, a four-digit pin
 * and an email with no dot after the @ keeps only the email error. submit clicks the button and
 * drains the main looper before the errors are read.
 */
package io.cymezo.go.parent.app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.testing.AppTestSupport;

public class SignUpTest extends AppTestSupport {

    private static void submit(SignUpActivity form) {
        form.findViewById(R.id.btn_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksEveryFieldAndCloses() {
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class).setup().get();

        submit(form);
        assertEquals("Enter a valid name", form.mTxiFullName.getError().toString());
        assertEquals("Enter a valid phone number", form.mTxiPhoneNo.getError().toString());
        assertEquals("Enter a valid email address", form.mTxiEmailAddress.getError().toString());
        assertEquals("Enter a valid national Id", form.mTxiIdNo.getError().toString());
        // An empty pin is reported as too short rather than invalid.
        assertEquals("Pin is too short", form.mTxiPin.getError().toString());

        form.mTxiFullName.getEditText().setText("Jane Doe");
        form.mTxiPhoneNo.getEditText().setText("0712345678");
        form.mTxiEmailAddress.getEditText().setText("jane@example");
        form.mTxiIdNo.getEditText().setText("12345678");
        form.mTxiPin.getEditText().setText("1234");
        submit(form);
        assertEquals("Enter a valid email address", form.mTxiEmailAddress.getError().toString());
        assertNull(form.mTxiFullName.getError());
        assertNull(form.mTxiPin.getError());

        // Finishing is checked right after the click, without draining the looper.
        form.mImgClose.performClick();
        assertTrue(form.isFinishing());
    }
}
