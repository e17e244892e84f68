// Stand-in for Compose's Alignment.Vertical.
package O0;

public interface h_2 {
}
