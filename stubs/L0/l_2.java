// Stands in for compose-runtime-saveable's SaveableStateRegistry (b canBeSaved, c registerProvider, d consumeRestored).
package L0;

public interface l_2 {
    boolean b(Object value);

    k_2 c(String key, G4.a_2 valueProvider);

    Object d(String key);
}
