// Stand-in for foundation's Arrangement.Vertical.
package n0;

public interface d_2 {
}
