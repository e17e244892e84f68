/*
 * Builds the screen for choosing which linked account answers a QR sign-in, showing only the
 * accounts whose origin equals the sign-in's origin.
 */
package app.accountlist;

import app.accounts.LinkInfo;
import app.auth.ui2.ApprovalListContent;
import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.signin.ChooseAccount;
import app.ui3.Components;
import com.talbenia.auth.R;
import java.util.ArrayList;

/** Account lists. */
public final class AccountListScreens {
    /** A QR sign-in that several linked accounts could answer: those on its server, to pick one. */
    public static final void FilteredAccountList(AuthViewModel vm, ChooseAccount screen, C0.p_2 composer, int changed) {
        ArrayList<LinkInfo> matching = new ArrayList<>();
        // List order is kept. With accounts on two servers, only those whose origin string equals
        // screen.signin.origin reach the list, so the list can be empty.
        for (LinkInfo account : vm.getAccounts().entries) {
            if (account.origin.equals(screen.signin.origin)) {
                matching.add(account);
            }
        }
        Components.topBar(a.a_2.P(R.string.approval_new, composer), a.a_2.P(2131820589, composer), new ActionRunner(vm, 2), composer, 0);
        Components.contentBox(null, K0.g_2.b(1015722761, new ApprovalListContent(matching, vm, screen, 0), composer), composer, 0);
    }
}
