// Stands in for the context menu's restart lambdas (kind 0 and 1); the stand-in screen recomposes from its root, so none runs.
package k0;

public final class a_2 {
    public a_2(o_2 state, G4.a_2 onDismiss, O0.q_2 modifier, Object content, int changed, int kind) {
    }
}
