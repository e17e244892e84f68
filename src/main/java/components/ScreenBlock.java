/*
 * Calling h re-invokes one of two CameraScreenUtils screen functions with the controller,
 * activity, screen and changed flags held since construction, and then returns Unit. The composer
 * argument is cast and passed through, and the second argument is ignored.
 */
package components;

import app.camera.CameraScreenUtils;
import app.signin.AddCode;
import app.signin.AuthViewModel;
import app.signin.LinkName;
import com.talbenia.auth.MainActivity;

/** Restart block of CameraScreenUtils' screens: kind 5 the add-account screen, 4 the device-name screen. */
public final class ScreenBlock implements G4.e_2 {
    private final AuthViewModel controller;
    private final MainActivity activity;
    private final Object screen;
    private final int changed, kind;

    public ScreenBlock(AuthViewModel controller, MainActivity activity, Object screen, int changed, int kind) {
        this.controller = controller;
        this.activity = activity;
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        if (kind == 5) {
            // The bitwise OR sets the lowest bit of changed, so 6 becomes 7. Any kind other than 5
            // takes the else branch, and screen must then be a LinkName or the cast throws.
            CameraScreenUtils.accountScreen(controller, activity, (AddCode) screen, (C0.p_2) composer, changed | 1);
        } else {
            CameraScreenUtils.setupScreen(controller, activity, (LinkName) screen, (C0.p_2) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
