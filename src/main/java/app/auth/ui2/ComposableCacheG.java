/*
 * At class initialisation, stores a b_2 wrapping ScreenBodies.Body8 under a fixed key in
 * contentLambda1.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheG {
    public static final b_2 contentLambda1;
    static {
        contentLambda1 = new b_2(-1622632328, ScreenBodies.Body8, false);
        new b_2(-1525124482, SettingsSectionContent.Section2, false);
    }
}
