// Stands in for the Preconditions helper R8 outlined into the executors.
package checks;

import java.util.Objects;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
