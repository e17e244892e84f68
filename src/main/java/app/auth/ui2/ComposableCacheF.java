/*
 * Builds three shared static b_2 values at class initialisation, wrapping ScreenBodies.Body6,
 * Body7 and SettingsSectionContent.Section1, each under its own fixed key.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheF {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;
    public static final b_2 contentLambda3;
    static {
        contentLambda1 = new b_2(1933826778, ScreenBodies.Body6, false);
        contentLambda2 = new b_2(-1281598471, ScreenBodies.Body7, false);
        contentLambda3 = new b_2(33146537, SettingsSectionContent.Section1, false);
    }
}
