// Stand-in for compose-ui's Android composition locals (the screen provides the context and configuration).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    private static final C0.d1_2 LocalConfiguration = missing("LocalConfiguration"), LocalContext = missing("LocalContext");

    private static C0.d1_2 missing(String name) {
        return new C0.d1_2(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    public static C0.d1_2 getLocalConfiguration() {
        return LocalConfiguration;
    }

    public static C0.d1_2 getLocalContext() {
        return LocalContext;
    }
}
