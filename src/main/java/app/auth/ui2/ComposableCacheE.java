/*
 * Builds three static b_2 values once, when the class initialises, pairing fixed integer keys with
 * SettingsSectionContent.Section0 and two ScreenBodies entries.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheE {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;
    public static final b_2 contentLambda3;
    static {
        contentLambda1 = new b_2(1210845583, SettingsSectionContent.Section0, false);
        contentLambda2 = new b_2(484920883, ScreenBodies.Body4, false);
        contentLambda3 = new b_2(1450483700, ScreenBodies.Body5, false);
    }
}
