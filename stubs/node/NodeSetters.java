// Stand-in for ComposeUiNode.Companion under another name: n1.i_2.
package node;

/**
 * Setting a measure policy copies only its kind name, unlike Compose, which measures and lays out
 * with it.
 */
public final class NodeSetters {
    public static final NodeFactory constructor = (NodeFactory) n1.i_2.b;
    public static final NodeSetter setModifier = (NodeSetter) n1.i_2.c, setLocals = (NodeSetter) n1.i_2.d,
            setMeasurePolicy = (NodeSetter) n1.i_2.e, setKeyHash = (NodeSetter) n1.i_2.f;
}
