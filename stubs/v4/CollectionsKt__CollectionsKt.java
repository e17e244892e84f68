// Stands in for kotlin.collections.CollectionsKt__CollectionsKt (package-private in the library); one with v4.l_2.
package v4;

public final class CollectionsKt__CollectionsKt {
    public static void throwIndexOverflow() {
        l_2.Q();
    }
}
