/*
 * Creates six shared b_2 values once, at class initialisation, each pairing a fixed integer key
 * with a content object and the flag false.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheJ {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;
    public static final b_2 contentLambda3;
    public static final b_2 contentLambda4;
    public static final b_2 contentLambda5;
    public static final b_2 contentLambda6;
    static {
        contentLambda1 = new b_2(-103922704, ScreenBodies.Body13, false);
        contentLambda2 = new b_2(295850400, ScreenBodies.Body14, false);
        // Entries 3 to 5 wrap SettingsSectionContent singletons, while the rest wrap ScreenBodies
        // members.
        contentLambda3 = new b_2(-1186168426, SettingsSectionContent.Section3, false);
        contentLambda4 = new b_2(-1174795713, SettingsSectionContent.Section4, false);
        contentLambda5 = new b_2(7437022, SettingsSectionContent.Section5, false);
        contentLambda6 = new b_2(-217653576, ScreenBodies.Body15, false);
    }
}
