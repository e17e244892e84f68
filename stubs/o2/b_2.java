// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner (the screen provides its activity).
package o2;

public final class b_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
