// Stand-in for foundation's CornerBasedShape.
package s0;

public class d_2 implements N2.g_2 {
}
