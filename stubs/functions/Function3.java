// Stands in for kotlin.jvm.functions.Function3 under an invented name; one with G4.f_2 (implement invoke or g).
package functions;

public interface Function3 extends G4.f_2 {
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
