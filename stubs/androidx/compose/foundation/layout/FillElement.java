// Stand-in for foundation's FillElement (fillMaxSize/Width/Height): a modifier element with nothing a node keeps.
package androidx.compose.foundation.layout;

public final class FillElement extends ui.UiModifier {
    FillElement() {
        super(O0.n_2.a, "fill", null);
    }
}
