package app.auth.ui2;

import K0.b_2;

/**
 * All three wrappers are created together on first field access, each with a distinct key.
 */
public abstract class ComposableCacheI {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;
    public static final b_2 contentLambda3;
    static {
        contentLambda1 = new b_2(1798387711, ScreenBodies.Body10, false);
        contentLambda2 = new b_2(23310087, ScreenBodies.Body11, false);
        contentLambda3 = new b_2(2008762302, ScreenBodies.Body12, false);
    }
}
