// Stands in for ZXing's BitMatrix under its shrunk name (L width, M height, b get, h set), holding the real one.
package M3;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final int L, M;
    public final BitMatrix bits;

    public b_2(int width, int height) {
        L = width;
        M = height;
        bits = new BitMatrix(width, height);
    }

    public boolean b(int x, int y) {
        return bits.get(x, y);
    }

    public void h(int x, int y) {
        bits.set(x, y);
    }
}
