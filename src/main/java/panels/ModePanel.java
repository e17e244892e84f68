/*
 * Reads the view model's session state once per pass and picks one of three layouts. An Open state
 * draws a row per item, with codes computed from a single time value. Unavailable draws a button,
 * and any other state draws a caption. Each row's menu state, and the state of the remove-all
 * section, come from remembered.
 */
package panels;

import androidx.compose.runtime.MutableState;
import app.auth.ActivityAction;
import app.auth.ScreenContentLambda;
import app.auth.ui2.DeviceActionTask;
import app.auth.ui2.PanelContent;
import app.signin.AuthViewModel;
import app.signin.ItemRecord;
import app.signin.Open;
import app.signin.OpenEvent;
import app.signin.Unavailable;
import app.ui3.Components;
import auth.signin.OtpAccount;
import auth.signin.TotpCodes;
import codec.Base32;
import com.talbenia.auth.MainActivity;
import com.talbenia.auth.R;

/** The codes tab. */
public final class ModePanel {
    /**
     * The tab's title, then each OTP account with its current code (its menu offers removal) and the way to remove them all;
     * while the stored ones are sealed, the way to open them; with none stored, a caption.
     */
    public static final void render(AuthViewModel vm, MainActivity activity, C0.p_2 composer, int changed) {
        composer.Q(-2009443129);
        Components.headerText(a.a_2.P(2131821074, composer), androidx.compose.foundation.layout.b_2.h(O0.n_2.a, 16, 8), composer, 0, 0);
        // Any state that is neither Open nor Unavailable ends in the caption branch.
        OpenEvent state = vm.getSessionState();
        if (state instanceof Open) {
            // One time value serves every row, so all codes in a pass come from the same moment.
            long now = app.totp.CodeClock.seconds(composer);
            for (Object entry : ((Open) state).items) {
                ItemRecord item = (ItemRecord) entry;
                OtpAccount account = item.account;
                // Each row is bracketed by composer.Q with its item id's hash and
                // composer.p(false) after it. Its menu state is created inside that bracket.
                composer.Q(item.id.hashCode());
                MutableState menu = remembered(composer);
                String code = TotpCodes.generateTotp(Base32.decode(account.secretBase32), now, account.digits, account.periodSeconds, account.algorithm);
                // Seconds left in the current period. For example, period 30 at now 1000 gives
                // 1000 % 30 = 10, so 20 are left. At an exact multiple of the period, 30 are left,
                // never 0.
                int left = (int) (account.periodSeconds - now % account.periodSeconds);
                Components.clickableBox(null, null, K0.g_2.b(1883404905, new PanelContent(a.a_2.P(R.string.vault_copy, composer), vm, code,
                        account.account, left, account, false, null, account.account, menu), composer), composer, 384, 3);
                // The removal link shows only while this row's menu state holds true. It starts
                // empty (null), which counts as closed.
                if (Boolean.TRUE.equals(menu.getValue())) {
                    Components.textLink(a.a_2.P(2131820681, composer), new DeviceActionTask(vm, activity, item, menu, 4), null, true, composer, 0, 4);
                }
                composer.p(false);
            }
            // This second remembered state sits outside every row bracket, so it is separate from
            // the row menus.
            new ScreenContentLambda(vm, 8, remembered(composer)).invoke(composer, 0);
        } else if (state == Unavailable.INSTANCE) {
            // The button is disabled while the view model is loading, so a second tap can't start
            // another open.
            Components.badgeButton(a.a_2.P(R.string.codes_show, composer), new ActivityAction(vm, activity, 9), null, !vm.isLoading(), null, composer, 0, 0x14);
        } else {
            Components.captionText(a.a_2.P(R.string.codes_none, composer), androidx.compose.foundation.layout.b_2.g(O0.n_2.a, 16), 0L, composer, 0, 4);
        }
        composer.p(false);
    }

    /** A state kept across passes (a menu's open state), empty at first. */
    private static MutableState remembered(C0.p_2 composer) {
        // When composer.G() returns the C0.l_2.a marker, a new state is built with C0.d_2.J(null,
        // …) and handed to composer.a0. Otherwise the returned object itself is cast and used.
        Object value = composer.G();
        if (value == C0.l_2.a) {
            value = C0.d_2.J(null, C0.Z_2.Q);
            composer.a0(value);
        }
        return (MutableState) value;
    }
}
