/*
 * Enables AppCompat vector drawables from resources once, when the class first loads.
 */
package io.cymezo.go.parent.app;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

public class App extends MultiDexApplication {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
