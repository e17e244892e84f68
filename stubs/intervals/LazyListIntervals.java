// Stand-in for foundation's MutableIntervalList of a lazy list: blocks of rows in order.
package intervals;

import java.util.ArrayList;

public final class LazyListIntervals {
    public final ArrayList<Object[]> blocks = new ArrayList<>();

    public void add(int count, lazy.LazyItemBlock block) {
        if (count > 0) blocks.add(new Object[] {count, block});
    }
}
