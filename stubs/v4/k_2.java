// Stands in for kotlin.collections.CollectionsKt under its shrunk name.
package v4;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static List V(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static Object Z(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object a0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /**
     * Ignores the defaults mask: a null separator, prefix or postfix takes the library default,
     * and limit and truncation always do.
     */
    public static String d0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object e0(List items) {
        return CollectionsKt.last(items);
    }

    public static Object h0(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static List j0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static Collection k0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    public static List l0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set n0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
