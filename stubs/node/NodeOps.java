// Stand-in for ComposeUiNode.Companion under another name: n1.i_2.
package node;

/**
 * Setting locals or the key hash changes nothing here, unlike Compose.
 */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = NodeSetters.constructor;
    public static final NodeSetter SET_MODIFIER = NodeSetters.setModifier, SET_LOCALS = NodeSetters.setLocals,
            SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy, SET_KEY_HASH = NodeSetters.setKeyHash;
}
