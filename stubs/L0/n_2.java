// Stands in for compose-runtime-saveable's LocalSaveableStateRegistry (no registry by default).
package L0;

public final class n_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> null);
}
