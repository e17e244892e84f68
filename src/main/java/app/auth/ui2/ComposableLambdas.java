/*
 * Builds three shared b_2 values at class initialisation, wrapping ScreenBodies.Body1 to Body3 and
 * exposed as panelLambda, warningLambda and cardLambda.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableLambdas {
    public static final b_2 panelLambda;
    public static final b_2 warningLambda;
    public static final b_2 cardLambda;
    static {
        panelLambda = new b_2(-158859239, ScreenBodies.Body1, false);
        warningLambda = new b_2(-1940104006, ScreenBodies.Body2, false);
        cardLambda = new b_2(-860561959, ScreenBodies.Body3, false);
    }
}
