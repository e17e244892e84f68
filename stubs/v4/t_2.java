// Stands in for kotlin.collections.EmptyMap under its shrunk name (L is the instance).
package v4;

public final class t_2 {
    public static final java.util.Map L = kotlin.collections.MapsKt.emptyMap();
}
