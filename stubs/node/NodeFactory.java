// Stand-in for the ComposeUiNode constructor type under another name: n1.n_2.
package node;

public interface NodeFactory extends n1.n_2 {
}
