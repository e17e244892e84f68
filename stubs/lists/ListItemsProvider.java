// Stand-in for foundation's items(list, key) key function: the key of the row at an index.
package lists;

import java.util.List;

public final class ListItemsProvider implements G4.c_2 {
    public final G4.c_2 key;
    public final int kind;
    public final List<?> items;

    public ListItemsProvider(G4.c_2 key, int kind, List<?> items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object j(Object index) {
        return key.j(items.get((Integer) index));
    }
}
