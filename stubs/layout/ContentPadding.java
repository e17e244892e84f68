// Stand-in for foundation's PaddingValues under another name: implemented by n0.L_2.
package layout;

public interface ContentPadding {
}
