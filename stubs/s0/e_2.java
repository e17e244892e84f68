// Stand-in for foundation's RoundedCornerShapeKt: CircleShape and RoundedCornerShape.
package s0;

public final class e_2 {
    public static final d_2 a = new d_2();

    public static d_2 a(float radius) {
        return new d_2();
    }
}
