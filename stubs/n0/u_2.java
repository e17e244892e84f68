// Stand-in for foundation's ColumnScope: the receiver of column content; weight is not measured here.
package n0;

public class u_2 implements ColumnScope, layout.LayoutScope {
    public static final u_2 a = new u_2();

    public static ui.UiModifier b() {
        return O0.n_2.a;
    }
}
