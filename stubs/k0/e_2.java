// Stands in for the context menu's pointer-input block (a right click opens the menu; no pointer events reach the stand-in screen).
package k0;

public final class e_2 {
    public e_2(o_2 state, Object completion) {
    }
}
