// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name (L is the element).
package H4;

public final class q_2 {
    public boolean L;
}
