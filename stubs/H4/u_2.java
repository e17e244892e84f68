// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (L is the element).
package H4;

public final class u_2 {
    public Object L;
}
