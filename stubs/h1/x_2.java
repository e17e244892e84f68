// Stands in for compose-ui's pointerInput modifier (no pointer events reach the stand-in screen; clicks go through the modifier chain).
package h1;

public final class x_2 {
    public static O0.q_2 a(O0.q_2 modifier, Object key, Object block) {
        return modifier;
    }
}
