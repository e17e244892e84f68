/*
 * Reads the element at the given integer index of the held list and returns null; both switch
 * branches do the same. For standard List implementations, an index out of range throws
 * IndexOutOfBoundsException.
 */
package app.auth.ui2;

import java.util.List;

public final class ListIndexAccessor extends H4.k_2 implements G4.c_2 {
    public final int $index;
    public final List viewModel;

    public ListIndexAccessor(int n, List list) {
        super(1);
        this.$index = n;
        this.viewModel = list;
    }

    @Override
    public final Object j(Object object) {
        switch (this.$index) {
            case 0: {
                int index = ((Number) object).intValue();
                this.viewModel.get(index);
                return null;
            }
            default: {
                int index = ((Number) object).intValue();
                this.viewModel.get(index);
                return null;
            }
        }
    }
}
