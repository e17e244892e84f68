// Stands in for CameraX's LifecycleCameraController: the camera selector (a), enabled use cases (b), the use cases, the analyzer (e, f), and k binding them to the lifecycle owner (D) on the process camera (n).
package a0;

import android.content.Context;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class d_2 extends androidx.camera.view.CameraController {
    public B.s_2 a = B.s_2.c;
    public int b = 3;
    public final B.z0_2 c = new B.z0_2() { }, h = new B.z0_2() { };
    public final ImageCapture d = new ImageCapture();
    public Executor e;
    public ImageAnalysis.Analyzer f;
    public ImageAnalysis g = new ImageAnalysis(0, 6, 1);
    public p_2 n;
    public LifecycleOwner D;

    public d_2(Context context) {
        n = p_2.a(context);
    }

    public void k(Runnable restore) {
        if (D == null) return;
        ArrayList<B.z0_2> enabled = new ArrayList<>();
        enabled.add(c);
        if ((b & 1) != 0) enabled.add(d);
        if ((b & 2) != 0) enabled.add(g);
        if ((b & 4) != 0) enabled.add(h);
        n.b(c, d, g, h);
        try {
            n.bind(D, enabled);
        } catch (RuntimeException failure) {
            if (restore != null) restore.run();
            throw new IllegalStateException("The selected camera does not support the enabled use cases", failure);
        }
    }

    public void m(int strategy, int depth, int format) {
        n.b(g);
        g = new ImageAnalysis(strategy, depth, format);
        if (f != null) g.G(e, f);
    }
}
