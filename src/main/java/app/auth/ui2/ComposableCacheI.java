/*
 * Creates, at class initialisation, three shared b_2 values wrapping ScreenBodies.Body10 to
 * Body12, exposed as menuIcon, registerText and removeText.
 */
package app.auth.ui2;

import K0.b_2;

public abstract class ComposableCacheI {
    public static final b_2 menuIcon;
    public static final b_2 registerText;
    public static final b_2 removeText;
    static {
        menuIcon = new b_2(1798387711, ScreenBodies.Body10, false);
        registerText = new b_2(23310087, ScreenBodies.Body11, false);
        removeText = new b_2(2008762302, ScreenBodies.Body12, false);
    }
}
