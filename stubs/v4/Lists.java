// Stands in for kotlin.collections.CollectionsKt (listOf) under an invented name; one with v4.l_2.
package v4;

import java.util.List;

public final class Lists extends l_2 {
    public static List of(Object[] elements) {
        return O(elements);
    }
}
