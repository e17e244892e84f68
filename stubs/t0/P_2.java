// Stand-in for foundation's KeyboardOptions (there is no keyboard here).
package t0;

public final class P_2 {
    public final int capitalization, keyboardType;

    public P_2(int capitalization, int keyboardType, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
    }
}
