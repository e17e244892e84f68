// Stand-in for compose-ui's Android composition locals (the screen provides the configuration).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    private static final C0.d1_2 LocalConfiguration = new C0.d1_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    public static C0.d1_2 getLocalConfiguration() {
        return LocalConfiguration;
    }
}
