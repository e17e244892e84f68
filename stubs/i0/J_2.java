// Stands in for a merged class (shrunk name); id 6 here: the scanner's DisposableEffect result, which takes the analyzer off the camera controller and stops its executor.
package i0;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.concurrent.ExecutorService;

public final class J_2 implements DisposableEffectResult {
    private final a0.d_2 controller;
    private final ExecutorService executor;

    public J_2(a0.d_2 controller, int id, ExecutorService executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public void dispose() {
        controller.e = null;
        controller.f = null;
        controller.g.G(null, null);
        executor.shutdown();
    }
}
