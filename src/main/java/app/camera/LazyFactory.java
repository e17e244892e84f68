package app.camera;

import app.accounts.LinkInfo;
import app.auth.ScreenContent;
import app.auth.ui2.AuthScreenContent;
import app.signin.AuthViewModel;
import app.ui3.Components;
import app.ui3.ProfileScreenLambda;
import device.api.Approval;

/** The approvals tab. */
public final class LazyFactory {
    /**
     * The tab's title, the linked account's card (or the ways to link one), then a reminder for each
     * approval still waiting, or a caption when none is.
     */
    public static final void render(AuthViewModel vm, C0.p_2 composer, int changed) {
        composer.Q(-1905346062);
        Components.headerText(a.a_2.P(2131821075, composer), androidx.compose.foundation.layout.b_2.h(O0.n_2.a, 16, 8), composer, 0, 0);
        LinkInfo account = vm.getCurrentAccount();
        if (account == null) {
            Components.contentBox(null, K0.g_2.b(-1186357225, new AuthScreenContent(vm, 0), composer), composer, 0);
        } else {
            new ProfileScreenLambda(composer.k(app.theme.AppTheme.LocalInkoColors), vm, account, vm.getDeviceState(), 2).h(composer, 0);
        }
        if (vm.getApprovals().isEmpty()) {
            Components.captionText(a.a_2.P(com.talbenia.auth.R.string.approvals_none, composer), androidx.compose.foundation.layout.b_2.g(O0.n_2.a, 16), 0L, composer, 0, 4);
        }
        for (Approval approval : vm.getApprovals()) {
            composer.Q(approval.id.hashCode());
            Components.clickableBox(null, null, K0.g_2.b(-1521402349, new ScreenContent(vm, 4, approval), composer), composer, 384, 3);
            composer.p(false);
        }
        composer.p(false);
    }
}
