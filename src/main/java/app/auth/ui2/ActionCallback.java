/*
 * Runs one of several no-argument click actions, picked by kind, from three untyped slots that are
 * cast differently for each kind. Kinds 0, 2 and 3 find a linked account on the view model and
 * launch a coroutine in the view model scope, but only when nothing is already loading. They set
 * the loading flag first, so a repeat tap fails the guard. Kind 1 routes a key press, kind 4 adds
 * an authenticator entry through a biometric prompt, and every other kind copies a vault entry
 * field. Every branch returns Unit.
 */
package app.auth.ui2;

import androidx.compose.runtime.MutableState;
import G4.Function0;
import G4.Function1;
import Q4.BuildersKt;
import Q4.UnexpectedResultException;
import androidx.lifecycle.ViewModelKt;
import com.talbenia.auth.MainActivity;
import app.signin.ApprovalCheck;
import app.signin.AuthViewModel;
import app.signin.MessageLevel;
import app.signin.Notice;
import app.signin.Open;
import app.signin.OpenEvent;
import app.signin.ProgressState;
import app.signin.SigninErrorCoroutine;
import app.signin.QrApprovalCheck;
import app.signin.AuthController;
import app.signin.ItemRecord;
import app.signin.Screen;
import app.signin.ChooseAccount;
import app.signin.Unavailable;
import device.api.Approval;
import device.api.ClaimedSignin;
import app.accounts.LinkInfo;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import app.vault2.CopyPasswordToClipboard;
import app.vault2.VaultSession;
import auth.signin.OtpAccount;
import auth.signin.SigninMessage;
import app.manifest.ListEntry;
import app.manifest.VaultSnapshot;
import app.session.UnlockedSession;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function0 {

    /**
     * Fixed at construction. Values 0 to 4 have their own branch, and any other value falls into
     * the vault-copy branch.
     */
    public final int kind;

    /**
     * View model for kinds 0, 2, 3 and 4, the pressed key string for kind 1, and the vault session
     * otherwise. Passing the wrong type for a kind fails with ClassCastException when invoked.
     */
    public final Object first;

    /**
     * ChooseAccount for kind 0, the no-argument action for kind 1, Approval for kind 2,
     * ClaimedSignin for kind 3, the activity for kind 4, and a ListEntry otherwise.
     */
    public final Object second;

    /**
     * LinkInfo for kind 0, the key handler for kind 1, the menu-open state for kinds 2 and 3,
     * OtpAccount for kind 4, and the field label otherwise.
     */
    public final Object third;

    public ActionCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SigninMessage message = ((ChooseAccount) this.second).signin;
                String slot = ((LinkInfo) this.third).slot;
                AuthViewModel viewModel = (AuthViewModel) this.first;
                LinkInfo link = viewModel.getAccounts().findBySlot(slot);
                // The progress screen is set before any check, so it shows even when the slot has
                // no account, the origins differ or a request is already loading.
                viewModel.setScreen(ProgressState.INSTANCE);
                if (link != null) {
                    String origin = message.origin;
                    // Sign-in starts only if the account's origin equals the message origin. A
                    // mismatch leaves the progress screen up with nothing launched.
                    if (Intrinsics.areEqual(link.origin, origin) && !viewModel.isLoading()) {
                        // Setting loading before launching means a second tap that arrives before
                        // the flag is reset fails the isLoading check above.
                        viewModel.setLoading(true);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SigninErrorCoroutine(viewModel, link, message, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String) this.first;
                // The literal "<" key runs the separate action held in second. Every other key
                // string, empty included, goes to the handler in third.
                if (Intrinsics.areEqual(key, "<")) {
                    ((Function0) this.second).invoke();
                } else {
                    ((Function1) this.third).invoke(key);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState isMenuOpen = (MutableState) this.third;
                // The menu is closed first, whether or not the approval goes ahead.
                isMenuOpen.setValue(Boolean.FALSE);
                AuthViewModel viewModel = (AuthViewModel) this.first;
                Approval approval = (Approval) this.second;
                // The approval is matched to an account by device id. With no match, or while
                // loading, nothing further happens.
                LinkInfo link = viewModel.getAccounts().findByDeviceId(approval.deviceId);
                if (link != null && !viewModel.isLoading()) {
                    viewModel.setLoading(true);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApprovalCheck(viewModel, link, approval, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState isMenuOpen = (MutableState) this.third;
                isMenuOpen.setValue(Boolean.FALSE);
                AuthViewModel viewModel = (AuthViewModel) this.first;
                ClaimedSignin claimed = (ClaimedSignin) this.second;
                // Same flow as kind 2, but for a claimed sign-in, launching QrApprovalCheck
                // instead.
                LinkInfo link = viewModel.getAccounts().findByDeviceId(claimed.deviceId);
                if (link != null && !viewModel.isLoading()) {
                    viewModel.setLoading(true);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new QrApprovalCheck(viewModel, link, claimed, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AuthViewModel viewModel = (AuthViewModel) this.first;
                MainActivity activity = (MainActivity) this.second;
                OtpAccount account = (OtpAccount) this.third;
                // Picks the base list: Open supplies its items, AuthController counts as empty,
                // Unavailable shows an info notice in authenticator mode and returns early, and
                // any other state throws UnexpectedResultException.
                OpenEvent sessionState = viewModel.getSessionState();
                List items;
                if (sessionState instanceof Open) {
                    items = ((Open) sessionState).items;
                } else {
                    if (!Intrinsics.areEqual(sessionState, AuthController.INSTANCE)) {
                        if (!Intrinsics.areEqual(sessionState, Unavailable.INSTANCE)) {
                            throw new UnexpectedResultException(0);
                        }
                        viewModel.setMode(Screen.AUTHENTICATOR);
                        viewModel.setScreen(ProgressState.INSTANCE);
                        viewModel.setMessage(new Notice(2131820688, MessageLevel.INFO, null));
                        return Unit.INSTANCE;
                    }
                    items = EmptyList.INSTANCE;
                }
                // At 100 or more items the add is refused with an error notice. For example, 99
                // existing items pass and become 100, while 100 are rejected.
                if (items.size() >= 100) {
                    viewModel.setScreen(ProgressState.INSTANCE);
                    viewModel.setMessage(new Notice(2131820670, MessageLevel.ERROR, null));
                } else {
                    // A fresh random UUID string becomes the id of the new record.
                    String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // Nothing is stored here. A new list made of the old items plus the record
                    // goes to startBiometricApproval, together with the activity and a string
                    // resource id.
                    viewModel.startBiometricApproval(activity, CollectionsKt.plus(items, new ItemRecord(string, account, false)), 2131820662);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only the id of the passed entry is used. The row is looked up again in the
                // current snapshot so the copy works on the latest data.
                String entryId = ((ListEntry) this.second).id;
                VaultSession session = (VaultSession) this.first;
                String fieldLabel = (String) this.third;
                UnlockedSession listener = session.getCurrentSession();
                // Without an unlocked session or a snapshot, the click does nothing.
                if (listener != null) {
                    VaultSnapshot snap = session.getVaultSnapshot();
                    if (snap != null) {
                        // Linear search for the first row whose id equals entryId. If no row
                        // matches, for example because the entry was removed after the list was
                        // drawn, found ends as null.
                        Iterator iterator = snap.rows.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            if (((ListEntry) found).id.equals(entryId)) {
                                break;
                            }
                        }
                        ListEntry latestEntry = (ListEntry) found;
                        // Skipped while the session is busy. Otherwise the copy runs in the
                        // session's own scope rather than a view model scope.
                        if (latestEntry != null && !session.isBusy()) {
                            CopyPasswordToClipboard copyTask = new CopyPasswordToClipboard(session, listener, latestEntry, entryId, fieldLabel, null);
                            BuildersKt.launch(session.scope, null, null, copyTask, 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
