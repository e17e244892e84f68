/*
 * Suspend lambda that asks for the camera permission through the launcher, but only while the
 * granted state reads false. create copies the launcher and state into a fresh instance for each
 * run. invoke builds that instance and resumes it with Unit.
 */
package app.auth.ui2;

import A4.SuspendLambda;
import androidx.compose.runtime.MutableState;
import G4.Function2;
import kotlinx.coroutines.CoroutineScope;
import d.PermissionLauncher;
import app.camera.CameraScreenUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CameraPermissionEffect extends SuspendLambda implements Function2 {
    public final PermissionLauncher launcher;
    public final MutableState cameraGranted;

    public CameraPermissionEffect(PermissionLauncher launcher, MutableState cameraGranted, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.cameraGranted = cameraGranted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraPermissionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionEffect(this.launcher, this.cameraGranted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with carries a failure, before checking anything.
        CameraScreenUtils.throwIfFailure(obj);
        // If the state already reads true, nothing is launched, so running again prompts only
        // while the permission is still missing.
        if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
            this.launcher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
