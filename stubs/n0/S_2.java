// Stand-in for foundation's RowScopeInstance: weight is not measured here.
package n0;

public final class S_2 {
    public static final S_2 a = new S_2();

    public static O0.q_2 a(Object scope, O0.q_2 m) {
        return m;
    }
}
