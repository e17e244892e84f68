// Stands in for R8-merged statics under a shrunk name: C is Kotlin's listOf(element).
package f1;

import java.util.Collections;
import java.util.List;

public class c_2 {
    public static List C(Object element) {
        return Collections.singletonList(element);
    }
}
