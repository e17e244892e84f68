// Stand-in for ComposeUiNode under another name: its companion n1.j.K.
package node;

public final class UiNode {
    public static final n1.i_2 companion = n1.j.K;
}
