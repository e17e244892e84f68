// Stands in for kotlin.jvm.functions.Function2 under this name: every spelling at once (G4.e_2, functions.Function2).
package G4;

public interface Function2 extends functions.Function2 {
}
