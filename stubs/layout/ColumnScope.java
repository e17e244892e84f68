// Stand-in for foundation's RowScope under another name: the type of n0.S_2 (weight is not measured here).
package layout;

public class ColumnScope {
    public static final ColumnScope INSTANCE = n0.S_2.a, instance = INSTANCE;

    public static ui.UiModifier weight(Object scope, O0.q_2 modifier) {
        return (ui.UiModifier) modifier;
    }

    public static ui.UiModifier weighted(Object scope, O0.q_2 modifier) {
        return (ui.UiModifier) modifier;
    }
}
