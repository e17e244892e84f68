// Stand-in for Compose's Modifier under another name: O0.q_2, the class each modifier element is made as.
package ui;

public class UiModifier extends modifier.Modifier {
    public UiModifier(O0.q_2 prev, String key, Object value) {
        super(prev, key, value);
    }
}
