package io.cymezo.go.parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.cymezo.go.parent.app.home.SplashActivity;

/**
 * The README's start command: launches the launcher activity under Robolectric, the app's host
 * here, follows it to the screen it opens and prints that screen. Not part of the test run; run it
 * with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws ClassNotFoundException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        StringBuilder shown = new StringBuilder(screen.getClass().getSimpleName());
        if (screen instanceof FragmentActivity) {
            for (Fragment host : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    shown.append(" > ").append(page.getClass().getSimpleName());
                }
            }
        }
        System.out.println("The app reached: " + shown);
    }
}
