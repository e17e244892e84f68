// Stand-in for compose-ui's TextUnitKt: sp and em.
package units;

public final class TextUnits {
    public static long sp(int value) {
        return i3.b_2.G(value);
    }

    public static long em(double value) {
        return 0x2_0000_0000L | Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }
}
