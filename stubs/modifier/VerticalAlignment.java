// Stand-in for Compose's Alignment.Vertical under another name: implemented by O0.b_2.
package modifier;

public interface VerticalAlignment {
}
