// Stand-in for foundation's Arrangement.HorizontalOrVertical.
package n0;

public final class g_2 implements b_2, d_2, layout.SpacedArrangement {
}
