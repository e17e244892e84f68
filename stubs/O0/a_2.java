// Stand-in for Compose's ComposedModifierKt: materializeModifier, and then/composed.
package O0;

public final class a_2 {
    public static ui.UiModifier d(C0.p_2 composer, q_2 modifier) {
        return (ui.UiModifier) modifier;
    }

    /** An element joins the chain; a composed factory (insets, scroll) adds nothing a node keeps. */
    public static ui.UiModifier b(q_2 modifier, Object other) {
        return other instanceof q_2 ? modifier.d((q_2) other) : (ui.UiModifier) modifier;
    }
}
