// Stand-in for the ComposeUiNode constructor type (the screen makes its nodes itself).
package n1;

public interface n_2 {
}
