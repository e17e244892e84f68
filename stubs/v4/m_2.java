// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its shrunk name.
package v4;

public final class m_2 {
    public static int R(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
