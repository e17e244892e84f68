// Stands in for kotlin.collections.CollectionsKt (listOf, lastIndex, throwIndexOverflow) under its shrunk name.
package v4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class l_2 {
    public static List O(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int N(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }
}
