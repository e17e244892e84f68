// Stand-in for Compose's composable lambda type under another name: implemented by K0.b_2.
package composable;

public interface ContentBlock {
}
