/*
 * Checks that the About screen runs its full start-up lifecycle under Robolectric without
 * finishing itself.
 */
package io.cymezo.go.parent.app.home;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.cymezo.go.parent.testing.AppTestSupport;

public class AboutTest extends AppTestSupport {

    @Test
    public void opensAndStays() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertFalse(about.isFinishing());
    }
}
