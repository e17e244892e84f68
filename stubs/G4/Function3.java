// Stands in for kotlin.jvm.functions.Function3 under this name: every spelling at once (G4.f_2, functions.Function3/ContentAction).
package G4;

public interface Function3 extends functions.Function3, functions.ContentAction {
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
