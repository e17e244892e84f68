/*
 * Creates nine shared b_2 values at class initialisation. Each pairs a fixed integer key with a
 * content object and the flag false, and each is read through a static final field, so every
 * caller gets the same instance.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheL {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;
    public static final b_2 contentLambda3;
    public static final b_2 contentLambda4;
    public static final b_2 contentLambda5;
    public static final b_2 contentLambda6;
    public static final b_2 contentLambda7;
    public static final b_2 contentLambda8;
    public static final b_2 contentLambda9;
    static {
        // Only this first entry wraps a SettingsSectionContent singleton; the remaining eight wrap
        // ScreenBodies.Body17 to Body24 in order.
        contentLambda1 = new b_2(-1815890766, SettingsSectionContent.Section6, false);
        contentLambda2 = new b_2(1173303477, ScreenBodies.Body17, false);
        contentLambda3 = new b_2(-1649385226, ScreenBodies.Body18, false);
        contentLambda4 = new b_2(-1095184081, ScreenBodies.Body19, false);
        contentLambda5 = new b_2(-2020640239, ScreenBodies.Body20, false);
        contentLambda6 = new b_2(-1911841116, ScreenBodies.Body21, false);
        contentLambda7 = new b_2(1130586506, ScreenBodies.Body22, false);
        contentLambda8 = new b_2(-2142468536, ScreenBodies.Body23, false);
        contentLambda9 = new b_2(-1668949593, ScreenBodies.Body24, false);
    }
}
