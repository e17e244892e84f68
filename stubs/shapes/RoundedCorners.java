// Stand-in for foundation's RoundedCornerShape.
package shapes;

public final class RoundedCorners {
    public static s0.d_2 of(float radius) {
        return s0.e_2.a(radius);
    }
}
