// Stand-in for a ComposeUiNode setter under another name: n1.h_2.
package node;

public interface NodeSetter extends n1.h_2 {
}
