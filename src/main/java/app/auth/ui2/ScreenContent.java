/*
 * Forwards each call to ApprovalScreen.render with the stored view model, activity, account and
 * long value, plus the composer passed in. The flags handed on come from the stored $token rather
 * than from the incoming integer. The token's lowest bit is set first, so 4 becomes 5 before
 * C0.d_2.T, while 5 stays 5.
 */
package app.auth.ui2;

import app.accounts.Account;
import app.approval.ApprovalScreen;
import app.signin.AuthViewModel;
import com.talbenia.auth.MainActivity;

public final class ScreenContent implements G4.e_2 {
    public final AuthViewModel $activity;
    public final MainActivity $changed;
    public final Account $account;
    public final long $viewModel;
    public final int $token;

    public ScreenContent(AuthViewModel authViewModel, MainActivity mainActivity, Account account, long l, int n) {
        this.$activity = authViewModel;
        this.$changed = mainActivity;
        this.$account = account;
        this.$viewModel = l;
        this.$token = n;
    }

    @Override
    public final Object h(Object object, Object object2) {
        C0.p_2 composer = (C0.p_2) object;
        ((Integer) object2).intValue();
        int n = C0.d_2.T(this.$token | 1);
        ApprovalScreen.render(this.$activity, this.$changed, this.$account, this.$viewModel, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
