// Stand-in for foundation's Arrangement.Horizontal.
package n0;

public interface b_2 {
}
