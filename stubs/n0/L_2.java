// Stand-in for foundation's PaddingValues.
package n0;

public final class L_2 implements layout.ContentPadding {
}
