/*
 * Draws the settings tab as a header and four content boxes in a fixed order, then one clickable
 * box. All drawing goes through Components, with section content objects built from the view model
 * and activity.
 */
package extras;

import app.auth.ComposeSectionContent;
import app.auth.ui2.AuthScreenContent;
import app.signin.AuthViewModel;
import app.ui3.Components;
import com.talbenia.auth.MainActivity;

/** The settings tab. */
public final class ExtraPanel {
    /** The tab's title, the account and security actions, the app's switches, help, and the removal of this device. */
    public static final void render(AuthViewModel vm, MainActivity activity, C0.p_2 composer, int changed) {
        composer.Q(1160283731);
        Components.headerText(a.a_2.P(2131821079, composer), androidx.compose.foundation.layout.b_2.h(O0.n_2.a, 16, 8), composer, 0, 0);
        Components.contentBox(null, K0.g_2.b(-1653480946, new ComposeSectionContent(vm, activity, 1), composer), composer, 0);
        Components.contentBox(null, K0.g_2.b(-1653480945, new ComposeSectionContent(vm, activity, 2), composer), composer, 0);
        Components.contentBox(null, K0.g_2.b(-1653480944, new AuthScreenContent(vm, 3), composer), composer, 0);
        Components.contentBox(null, K0.g_2.b(-1653480943, new AuthScreenContent(vm, 5), composer), composer, 0);
        // The removal entry appears only while the view model reports a current account. With no
        // account, the tab ends after the fourth box.
        if (vm.getCurrentAccount() != null) {
            Components.clickableBox(null, null, K0.g_2.b(-1653480942, new AuthScreenContent(vm, 1), composer), composer, 384, 3);
        }
        composer.p(false);
    }
}
