// Stands in for kotlin.collections.builders.ListBuilder under its shrunk name (M length, N read-only, O the empty one).
package w4;

import java.util.ArrayList;
import java.util.ListIterator;

public final class b_2 extends ArrayList {
    public static final b_2 O = new b_2(0);
    public int M;
    public boolean N;

    static {
        O.N = true;
    }

    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void f() {
        if (N) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean add(Object element) {
        f();
        super.add(element);
        M = size();
        return true;
    }

    public int a() {
        return M;
    }

    public ListIterator listIterator(int index) {
        return new M0.w_2(super.listIterator(index));
    }
}
