// Stand-in for a ComposeUiNode setter (the Updater's block): applies a value to a node.
package n1;

public interface h_2 {
    void set(j node, Object value);
}
