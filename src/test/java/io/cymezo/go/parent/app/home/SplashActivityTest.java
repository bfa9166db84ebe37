/*
 * Checks that, with nothing signed in beforehand, the first activity the splash screen starts is
 * the auth screen, read from Robolectric's record of started intents.
 */
package io.cymezo.go.parent.app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.cymezo.go.parent.app.auth.AuthActivity;
import io.cymezo.go.parent.testing.AppTestSupport;

public class SplashActivityTest extends AppTestSupport {

    @Test
    public void withoutStoredSessionOpensAuth() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
