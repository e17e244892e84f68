/*
 * Wraps a ScrollableSemantics owner in a one-argument function whose behavior depends on kind.
 * Kind 0 maps an item to its position in the owner's current item list, returning -1 when the item
 * is absent. Any other kind takes an index, checks it against that list, and starts a DispatchTask
 * for it. The list is re-read from owner.state on every call, so results follow the latest state.
 */
package app.coroutines;

public final class IndexFunction extends H4.k_2 implements G4.c_2 {
    public final int kind;
    public final ScrollableSemantics owner;

    public IndexFunction(ScrollableSemantics scrollableSemantics, int kind) {
        super(1);
        this.kind = kind;
        this.owner = scrollableSemantics;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // The scan runs from 0 upward using equals, and the first match wins, so with
                // items [a, b, a] a lookup of a gives 0 and a lookup of c gives -1.
                o0.g_2 itemList = (o0.g_2) this.owner.state.a();
                int size = itemList.c();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        i = -1;
                        break;
                    }
                    if (itemList.d(i).equals(obj)) {
                        break;
                    }
                    i++;
                }
                return Integer.valueOf(i);
            default:
                int index = ((Number) obj).intValue();
                ScrollableSemantics scrollableSemantics = this.owner;
                o0.g_2 currentItems = (o0.g_2) scrollableSemantics.state.a();
                // With 3 items, only 0, 1 and 2 pass this check; -1 or 3 throws
                // IllegalArgumentException before any task is created.
                if (index < 0 || index >= currentItems.c()) {
                    throw new IllegalArgumentException(("Can't scroll to index " + index + ", it is out of bounds [0, " + currentItems.c() + ')').toString());
                }
                // TRUE is returned as soon as Q4.z.q returns, so it reports that the index passed
                // the check, not what the task later does.
                Q4.z.q(scrollableSemantics.v0(), null, null, new DispatchTask(scrollableSemantics, index, null), 3);
                return Boolean.TRUE;
        }
    }
}
