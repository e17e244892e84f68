// Stands in for kotlin.jvm.functions.Function1 under an invented name; one with G4.c_2 (implement invoke or j).
package functions;

public interface Function1 extends G4.c_2 {
    default Object j(Object p1) {
        return invoke(p1);
    }
}
