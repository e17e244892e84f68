package effects;

import android.app.Activity;
import android.os.Build;
import androidx.compose.runtime.DisposableEffectResult;

/** An effect's dispose step; kind 8 lets the activity's window show overlay windows again. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (Build.VERSION.SDK_INT >= 31) {
            ((Activity) target).getWindow().setHideOverlayWindows(false);
        }
    }
}
