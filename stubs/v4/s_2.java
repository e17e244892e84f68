// Stands in for kotlin.collections.EmptyList under its shrunk name (L is the instance).
package v4;

public final class s_2 {
    public static final java.util.List L = kotlin.collections.EmptyList.INSTANCE;
}
