/*
 * Holds one static b_2 wrapping ScreenBodies.Body9, created once at class initialisation.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheH {
    public static final b_2 contentLambda1;
    static {
        contentLambda1 = new b_2(930693863, ScreenBodies.Body9, false);
    }
}
