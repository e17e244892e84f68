// Stands in for kotlin.jvm.functions.Function1 under this name: every spelling at once (G4.c_2, functions.Function1/ValueAction).
package G4;

public interface Function1 extends functions.Function1, functions.ValueAction {
    default Object j(Object p1) {
        return invoke(p1);
    }
}
