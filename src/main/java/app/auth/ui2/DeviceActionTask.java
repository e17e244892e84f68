/*
 * Performs one click action against AuthViewModel, with the branch picked by caseIndex and with
 * firstArg and secondArg cast to whatever that branch needs. The branches remove a device, end a
 * session, approve a claimed sign-in, decide an approval with digits, resubmit the item list
 * without one entry for biometric approval, link a new account under a fresh random slot, or
 * recheck a stored link biometrically. Several branches first reset a MutableState passed in
 * secondArg. The two branches that launch coroutines set the loading flag first and refuse to
 * start while it is already set.
 */
package app.auth.ui2;

import actions.ConfirmedAction;
import androidx.lifecycle.W_2;
import device.api.Approval;
import device.api.ClaimedSignin;
import device.api.Device;
import device.api.DeviceSession;
import device.api.Digits;
import async.Coroutines;
import app.signin.AttestationCoroutine;
import app.signin.ItemRecord;
import app.signin.OpenEvent;
import app.signin.AuthViewModel;
import app.signin.BiometricCheckContinuation;
import app.signin.LinkName;
import app.signin.Open;
import app.update.MemberEntry;
import com.talbenia.auth.MainActivity;
import kotlin.Unit;
import functions.ResultAction;
import kotlin.jvm.internal.Intrinsics;
import app.accounts.LinkInfo;
import androidx.compose.runtime.MutableState;
import auth.signin.LinkMessage;
import auth.signin.SessionEvent;
import text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several view-model actions, picked by {@code caseIndex}.
 */
public final class DeviceActionTask implements ResultAction {

    /**
     * Branch selector. Cases 0 to 5 are explicit, and any other value runs the stored-link branch.
     */
    public final int caseIndex;
    public final AuthViewModel viewModel;
    public final MainActivity activity;
    /**
     * Its meaning depends on the branch: a Device, DeviceSession, ClaimedSignin, Approval,
     * ItemRecord, LinkName or LinkInfo. A wrong type throws ClassCastException.
     */
    public final Object firstArg;
    /**
     * Either a String or a MutableState, depending on the branch.
     */
    public final Object secondArg;

    public DeviceActionTask(AuthViewModel viewModel, MainActivity activity, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        AuthViewModel authViewModel = this.viewModel;
        Open open = null;
        Unit unit = Unit.INSTANCE;
        Object first = firstArg;
        Object second = secondArg;
        switch (this.caseIndex) {
            case 0:
                ((MutableState) second).setValue(null);
                // getClass() throws NullPointerException for a null view model, and the Kotlin
                // check after it throws for a null activity.
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                Device device = (Device) first;
                // The current device is never offered for removal. The state reset above still
                // happens in that case.
                if (!device.isCurrent) {
                    ConfirmedAction onConfirm = new ConfirmedAction(authViewModel, 3, device);
                    // The ConfirmedAction built above is handed to performSigned together with the
                    // device id and name.
                    authViewModel.performSigned(mainActivity, SessionEvent.DEVICE_REMOVE, device.id, 2131820722, device.name, onConfirm);
                }
                return unit;
            case 1:
                DeviceSession session = (DeviceSession) first;
                String label = (String) second;
                ConfirmedAction sessionConfirm = new ConfirmedAction(authViewModel, 2, session);
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                Intrinsics.checkNotNullParameter(label, "label");
                // Follows the same pattern as device removal, but uses the session id and the
                // caller's label.
                authViewModel.performSigned(mainActivity, SessionEvent.SESSION_END, session.id, 2131821018, label, sessionConfirm);
                return unit;
            case 2:
                authViewModel.approveSignin(mainActivity, (ClaimedSignin) first, (String) second, null);
                return unit;
            case 3:
                // Wraps the entered string in Digits before handing the approval decision to the
                // view model.
                Digits digits = new Digits((String) second);
                authViewModel.decide(mainActivity, (Approval) first, digits);
                return unit;
            case 4:
                ((MutableState) second).setValue(Boolean.FALSE);
                String accountId = ((ItemRecord) first).id;
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                // Only an Open session state carries an item list. For any other state, nothing is
                // submitted.
                OpenEvent state = authViewModel.getSessionState();
                if (state instanceof Open) {
                    open = (Open) state;
                }
                if (open != null) {
                    ArrayList remaining = new ArrayList<>();
                    Iterator iterator = open.items.iterator();
                    // Copies every item whose id differs from the chosen one, so all entries
                    // sharing that id are dropped. For example, ids [a, b, a] with a chosen leave
                    // [b].
                    while (iterator.hasNext()) {
                        Object account = iterator.next();
                        if (!((ItemRecord) account).id.equals(accountId)) {
                            remaining.add(account);
                        }
                    }
                    // The filtered list is submitted even when it ends up empty.
                    authViewModel.startBiometricApproval(mainActivity, remaining, 2131820681);
                }
                return unit;
            case 5:
                LinkMessage linkMessage = ((LinkName) first).qr;
                String name = (String) ((MutableState) second).getValue();
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                Intrinsics.checkNotNullParameter(name, "name");
                // The name is trimmed and then passed through TextUtils.take with 60. For example,
                // "  Work phone  " becomes "Work phone". An empty result, a load already running
                // or a view model that cannot add accounts ends the branch with no change.
                String clean = TextUtils.take(TextUtils.trim(name).toString(), 60);
                if (clean.length() != 0 && !authViewModel.isLoading() && authViewModel.getCanAddAccount()) {
                    // Set before the coroutine starts, so a repeated click is turned away by the
                    // isLoading check above.
                    authViewModel.setLoading(true);
                    String hex;
                    // draw random slot ids until one is not taken yet
                    do {
                        kotlin.text.Regex format = MemberEntry.SHA256_PATTERN;
                        // Each try takes 8 bytes from the view model's random source and
                        // hex-encodes them. There is no cap on the number of tries.
                        byte[] slotBytes = new byte[8];
                        authViewModel.getRandom().nextBytes(slotBytes);
                        hex = MemberEntry.toHex(slotBytes);
                    } while (authViewModel.getAccounts().findBySlot(hex) != null);
                    // The chosen slot is recorded before launch, and the same hex goes to
                    // AttestationCoroutine with the QR link message and the cleaned name.
                    authViewModel.setPendingLinkSlot(hex);
                    Coroutines.launch(W_2.h(authViewModel), null, null, new AttestationCoroutine(authViewModel, mainActivity, hex, linkMessage, clean, null), 3);
                }
                return unit;
            default:
                ((MutableState) second).setValue(Boolean.FALSE);
                LinkInfo link = (LinkInfo) first;
                authViewModel.getClass();
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                String slot = link.slot;
                Intrinsics.checkNotNullParameter(slot, "slot");
                // Looks the slot up again and checks the stored record rather than the LinkInfo
                // passed in. An unknown slot or a running load does nothing beyond the state
                // reset.
                LinkInfo stored = authViewModel.getAccounts().findBySlot(slot);
                if (stored != null && !authViewModel.isLoading()) {
                    authViewModel.setLoading(true);
                    Coroutines.launch(W_2.h(authViewModel), null, null, new BiometricCheckContinuation(mainActivity, authViewModel, stored, null), 3);
                }
                return unit;
        }
    }
}
