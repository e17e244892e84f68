/*
 * Runs again one of seven screens or bars that take the view model and the activity, passing both
 * back with the stored changed flags. The kind given at construction fixes the target for the
 * object's life.
 */
package app.auth;

import app.auth.ui2.AuthScreensKt;
import app.signin.AuthViewModel;
import app.util.AppHelpers;
import com.talbenia.auth.MainActivity;

/** Restart block of a screen taking the view model and the activity: runs it again; kind picks which. */
public final class ActivityActionLambda implements G4.e_2 {
    public final AuthViewModel viewModel;
    public final MainActivity activity;
    public final int changed;
    public final int kind;

    public ActivityActionLambda(AuthViewModel viewModel, MainActivity activity, int changed, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // The stored flags get their lowest bit set and go through T once, before any branch, so
        // every kind gets the same value.
        int flags = C0.d_2.T(changed | 1);
        // Kinds 3 to 7, and any kind above 11, match nothing and only return Unit.
        switch (kind) {
            case 0:
                MainScreenKt.MainScreen(viewModel, activity, c, flags);
                break;
            case 1:
                MainScreenKt.TopBar(viewModel, activity, c, flags);
                break;
            case 2:
                MainScreenKt.TabContent(viewModel, activity, c, flags);
                break;
            case 8:
                AuthScreensKt.urlEntryScreen(viewModel, activity, c, flags);
                break;
            case 9:
                AuthScreensKt.optionsScreen(viewModel, activity, c, flags);
                break;
            case 10:
                AuthScreensKt.actionsScreen(viewModel, activity, c, flags);
                break;
            case 11:
                AppHelpers.UpdateContent(viewModel, activity, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
