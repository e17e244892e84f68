// Stands in for compose-ui's FocusRequester (shrunk name): b is Default, c is Cancel.
package T0;

public final class p_2 {
    public static final p_2 b = new p_2(), c = new p_2();
}
