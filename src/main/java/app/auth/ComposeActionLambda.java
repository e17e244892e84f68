/*
 * Runs again a two-argument composable chosen by kind, using its stored arguments: a tab page, a
 * content box, the countdown, result or list screen, or the theme wrapper.
 */
package app.auth;

import app.accounts.ThemeMode;
import app.auth.ui2.AuthScreensKt;
import app.camera.CameraScreenUtils;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.LinkCode;
import app.signin.LinkedState;
import app.theme.AppTheme;
import app.ui3.Components;

/** Restart block of a composable with two arguments: runs it again with the same arguments; kind picks which. */
public final class ComposeActionLambda implements G4.e_2 {
    public final int changed;
    public final int kind;
    /**
     * First and second are held untyped. Each kind casts them to the types its target needs, so a
     * kind paired with the wrong arguments fails with a ClassCastException only when this block
     * runs.
     */
    public final Object first;
    public final Object second;

    public ComposeActionLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        // Every kind derives its flags the same way: the stored bits with the lowest bit set,
        // passed through T.
        int flags = C0.d_2.T(changed | 1);
        // Kinds not listed, such as 2 to 6, draw nothing.
        switch (kind) {
            case 0 -> MainScreenKt.TabPage((AuthViewModel) first, (K0.b_2) second, (C0.p_2) composer, flags);
            case 1 -> Components.contentBox((O0.q_2) first, (K0.b_2) second, (C0.p_2) composer, flags);
            case 7 -> CameraScreenUtils.countdownScreen((AuthViewModel) first, (LinkCode) second, (C0.p_2) composer, flags);
            case 9 -> AuthScreensKt.resultScreen((AuthViewModel) first, (LinkedState) second, (C0.p_2) composer, flags);
            case 10 -> AuthScreensKt.listScreen((AuthViewModel) first, (BackupCodes) second, (C0.p_2) composer, flags);
            case 14 -> AppTheme.themeContent((ThemeMode) first, (composable.ContentBlock) second, (C0.p_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
