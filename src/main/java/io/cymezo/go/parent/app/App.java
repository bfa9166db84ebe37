package io.cymezo.go.parent.app;

import d.b.k.g_2;
import d.s.b;

/**
 * The static block runs once, when this class is first loaded.
 */
public class App extends b {
    static {
        g_2.a(true);
    }
}
