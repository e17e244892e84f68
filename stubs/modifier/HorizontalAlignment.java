// Stand-in for Compose's Alignment.Horizontal under another name: implemented by O0.b_2.
package modifier;

public interface HorizontalAlignment {
}
