// Stands in for kotlin.jvm.functions.Function0 under an invented name; one with G4.a_2 (implement invoke() or a()).
package functions;

public interface ResultAction extends G4.a_2 {
    default Object a() {
        return invoke();
    }
}
