// Stands in for kotlin.jvm.functions.Function0 under its shrunk name (invoke is a()).
package G4;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    default Object invoke() {
        return a();
    }
}
