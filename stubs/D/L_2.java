// Stands in for CameraX's CaptureConfig: surfaces (a), implementation options (b), template (c), tag (f), a capture result to reprocess (g), the preview (a()) and video (b()) stabilization modes; h, i, j are its rotation, JPEG-quality and frame-rate options.
package D;

import android.util.Range;
import java.util.List;

public final class L_2 {
    public static final c_2 h = new c_2("camerax.core.captureConfig.rotation", Integer.class, null);
    public static final c_2 i = new c_2("camerax.core.captureConfig.jpegQuality", Integer.class, null);
    public static final c_2 j = new c_2("camerax.core.captureConfig.resolvedFrameRate", Range.class, null);
    public final List a;
    public final r0_2 b;
    public final int c;
    public final Object f;
    public final t_2 g;
    private final int previewStabilization, videoStabilization;

    public L_2(List surfaces, r0_2 options, int template, int previewStabilization, int videoStabilization, Object tag, t_2 result) {
        a = surfaces;
        b = options;
        c = template;
        this.previewStabilization = previewStabilization;
        this.videoStabilization = videoStabilization;
        f = tag;
        g = result;
    }

    public int a() {
        return previewStabilization;
    }

    public int b() {
        return videoStabilization;
    }
}
