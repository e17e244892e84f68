// Stands in for kotlin.jvm.functions.Function2 under its shrunk name (invoke is h).
package G4;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
