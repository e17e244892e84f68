package app.auth.ui2;

import K0.b_2;

/**
 * One wrapper for Body16, built when the class initializes.
 */
public abstract class ComposableCacheK {
    public static final b_2 contentLambda1;
    static {
        contentLambda1 = new b_2(-1868652882, ScreenBodies.Body16, false);
    }
}
