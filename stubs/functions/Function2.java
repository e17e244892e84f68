// Stands in for kotlin.jvm.functions.Function2 under an invented name; one with G4.e_2 (implement invoke or h).
package functions;

public interface Function2 extends G4.e_2 {
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
