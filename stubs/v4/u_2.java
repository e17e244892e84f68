// Stands in for kotlin.collections.EmptySet under its shrunk name (L is the instance).
package v4;

public final class u_2 {
    public static final java.util.Set L = kotlin.collections.EmptySet.INSTANCE;
}
