// Stands in for kotlin.jvm.functions.Function1 under its shrunk name (invoke is j).
package G4;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object p1);

    default Object invoke(Object p1) {
        return j(p1);
    }
}
