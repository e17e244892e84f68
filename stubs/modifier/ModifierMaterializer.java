// Stand-in for Compose's materializeModifier under another name: O0.a_2.d.
package modifier;

public final class ModifierMaterializer {
    public static ui.UiModifier materialize(C0.p_2 composer, O0.q_2 modifier) {
        return O0.a_2.d(composer, modifier);
    }
}
