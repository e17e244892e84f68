// Stands in for androidx.core.util.Preconditions under this name.
package util;

import java.util.Objects;

public final class Checks {
    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
