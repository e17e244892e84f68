// Stand-in for Compose's Alignment.Horizontal.
package O0;

public interface g_2 {
}
