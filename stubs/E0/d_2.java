// Stands in for Compose's MutableVector (shrunk name): h is contains, b is add.
package E0;

import java.util.ArrayList;

public final class d_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public boolean h(Object item) {
        return items.contains(item);
    }

    public void b(Object item) {
        items.add(item);
    }
}
