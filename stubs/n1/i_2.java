// Stand-in for ComposeUiNode.Companion: the node constructor and setters the layouts apply.
package n1;

public final class i_2 {
    public static final n_2 b = new n_2() { };
    public static final h_2 c = (n, v) -> n.modify((O0.q_2) v);
    public static final h_2 d = (n, v) -> { };
    public static final h_2 e = (n, v) -> n.kind = ((l1.F_2) v).kind;
    public static final h_2 f = (n, v) -> { };
}
