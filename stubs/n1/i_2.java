// Stand-in for ComposeUiNode.Companion: the node constructor and setters the layouts apply.
package n1;

import node.NodeSetter;

public final class i_2 {
    public static final n_2 b = new node.NodeFactory() { };
    public static final h_2 c = (NodeSetter) (n, v) -> n.modify((O0.q_2) v);
    public static final h_2 d = (NodeSetter) (n, v) -> { };
    public static final h_2 e = (NodeSetter) (n, v) -> n.kind = ((l1.F_2) v).kind;
    public static final h_2 f = (NodeSetter) (n, v) -> { };
}
