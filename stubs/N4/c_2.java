// Stands in for kotlin.reflect.KProperty0 under its shrunk name: a property reference read by a().
package N4;

public interface c_2 extends G4.a_2, d_2 {
}
