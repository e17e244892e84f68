// Stands in for compose-ui's requireLayoutNode (t) and requireOwner (u): no modifier node is ever attached to a layout node here.
package n1;

public final class f_2 {
    public static Layout t(R0.d_2 node) {
        throw new IllegalStateException("requireLayoutNode: the node is not attached");
    }

    public static Object u(O0.p_2 node) {
        throw new IllegalStateException("requireOwner: the node is not attached");
    }

    public static final class Layout {
        public Chain h0;
    }

    public static final class Chain {
        public Object c;
    }
}
