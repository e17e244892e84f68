// Stands in for kotlin.jvm.functions.Function0 under this name: every spelling at once (G4.a_2, functions.ResultAction).
package G4;

public interface Function0 extends functions.ResultAction {
}
