package panels;

import app.signin.AuthViewModel;
import app.ui3.Components;
import com.talbenia.auth.MainActivity;

/** The codes tab. */
public final class ModePanel {
    /** The tab's title. */
    public static final void render(AuthViewModel vm, MainActivity activity, C0.p_2 composer, int changed) {
        composer.Q(-2009443129);
        Components.headerText(a.a_2.P(2131821074, composer), androidx.compose.foundation.layout.b_2.h(O0.n_2.a, 16, 8), composer, 0, 0);
        composer.p(false);
    }
}
