// Stands in for kotlin.jvm.functions.Function4 under its shrunk name (invoke is f; the second argument is an index).
package G4;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object f(Object p1, Comparable p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, (Comparable) p2, p3, p4);
    }
}
