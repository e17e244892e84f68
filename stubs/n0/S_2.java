// Stand-in for foundation's RowScopeInstance: weight is not measured here.
package n0;

public final class S_2 extends layout.ColumnScope {
    public static final S_2 a = new S_2();

    public static ui.UiModifier a(Object scope, O0.q_2 m) {
        return (ui.UiModifier) m;
    }
}
