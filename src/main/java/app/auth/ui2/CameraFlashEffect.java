/*
 * Configures a camera controller for frame analysis and returns an i0.J_2 built from it and a new
 * executor. j makes a single-thread executor and a FrameAnalyzer sharing a scanner, an
 * AtomicBoolean starting false, the main executor and flashState. It then moves the controller to
 * selector B.s_2.c, mode 2 and the new analyzer, and finally stores lifecycleOwner.
 */
package app.auth.ui2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraFlashEffect implements G4.c_2 {
    public final Context context;
    public final a0.d_2 camera;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final androidx.compose.runtime.MutableState flashState;

    public CameraFlashEffect(Context context, a0.d_2 camera, androidx.lifecycle.t_2 lifecycleOwner, androidx.compose.runtime.MutableState flashState) {
        this.context = context;
        this.camera = camera;
        this.lifecycleOwner = lifecycleOwner;
        this.flashState = flashState;
    }

    @Override
    public final Object j(Object effectScope) {
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        i0.q0_2 scanner = new i0.q0_2(18);
        AtomicBoolean handled = new AtomicBoolean(false);
        Executor mainExecutor = Q1.b_2.c(context);
        B.s_2 cameraSelector = B.s_2.c;
        a0.d_2 controller = camera;
        // Select the camera
        i3.b_2.i();
        // Nothing changes when the selector already matches. Otherwise it throws
        // IllegalStateException when controller.d.F() is 3 and the selector's lens value is
        // non-null and not 0. The old selector goes into an X.m_2 passed to k, but only when
        // controller.n is non-null.
        if (controller.a != cameraSelector) {
            Integer lensFacing = cameraSelector.b();
            if (controller.d.F() == 3 && lensFacing != null && lensFacing.intValue() != 0) {
                throw new IllegalStateException("Not a front camera despite setting FLASH_MODE_SCREEN");
            }
            B.s_2 previousSelector = controller.a;
            controller.a = cameraSelector;
            a0.p_2 provider = controller.n;
            if (provider != null) {
                provider.b(controller.c, controller.d, controller.g, controller.h);
                controller.k(new X.m_2(controller, 3, previousSelector));
            }
        }
        // Enable the use case mode 2
        i3.b_2.i();
        int previousMode = controller.b;
        if (2 != previousMode) {
            controller.b = 2;
            i3.b_2.i();
            i3.b_2.i();
            controller.k(new S.l_2(previousMode, 3, controller));
        }
        i3.b_2.i();
        D.z0_2 config = (D.b0_2) controller.g.f;
        Integer defaultValue = 0;
        if (((Integer) config.j(D.b0_2.M, defaultValue)).intValue() != 0) {
            controller.m(0, controller.g.E(), controller.g.F());
            controller.k(null);
        }
        // Install the frame analyzer
        FrameAnalyzer analyzer = new FrameAnalyzer(scanner, handled, mainExecutor, flashState);
        i3.b_2.i();
        // analyzer is created on every call, so it never equals controller.f. This block therefore
        // always runs, storing both and passing them to controller.g.G.
        if (controller.f != analyzer || controller.e != analysisExecutor) {
            controller.e = analysisExecutor;
            controller.f = analyzer;
            controller.g.G(analysisExecutor, analyzer);
        }
        i3.b_2.i();
        // The lifecycle owner is stored only after the selector, mode and analyzer are set, and
        // k(null) follows it.
        controller.D = lifecycleOwner;
        controller.k(null);
        return new i0.J_2(controller, 6, analysisExecutor);
    }
}
