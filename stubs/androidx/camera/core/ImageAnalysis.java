// Stands in for CameraX's ImageAnalysis: its config (f), queue depth (E), output format (F), and the analyzer G sets, which is handed the frames the camera sees.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends B.z0_2 {
    public final D.b0_2 f;
    private final int depth, format;
    private Executor executor;
    private Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public ImageAnalysis(int strategy, int depth, int format) {
        f = new D.b0_2(strategy);
        this.depth = depth;
        this.format = format;
    }

    public int E() {
        return depth;
    }

    public int F() {
        return format;
    }

    public synchronized void G(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void see(ImageProxy frame) {
        Analyzer to = analyzer;
        if (to != null) executor.execute(() -> to.analyze(frame));
    }
}
