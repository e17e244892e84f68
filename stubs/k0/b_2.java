// Stands in for the context-menu area's restart lambda; the stand-in screen recomposes from its root, so it never runs.
package k0;

public final class b_2 {
    public b_2(o_2 state, G4.a_2 onDismiss, Object content, O0.q_2 modifier, boolean enabled, K0.b_2 body, int changed) {
    }
}
