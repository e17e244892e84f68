// Stands in for Kotlin's listOf(element) under an invented name; one with f1.c_2.C.
package f1;

import java.util.List;

public final class ItemDetails {
    public static List listOf(Object element) {
        return c_2.C(element);
    }
}
