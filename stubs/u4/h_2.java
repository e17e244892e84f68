// Stands in for kotlin.Pair under its shrunk name (L first, M second).
package u4;

import java.util.Objects;

public final class h_2 {
    public final Object L;
    public final Object M;

    public h_2(Object first, Object second) {
        L = first;
        M = second;
    }

    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(L, ((h_2) other).L) && Objects.equals(M, ((h_2) other).M);
    }

    public int hashCode() {
        return Objects.hashCode(L) * 31 + Objects.hashCode(M);
    }

    public String toString() {
        return "(" + L + ", " + M + ")";
    }
}
