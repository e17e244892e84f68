/*
 * Maps a numeric action id onto one operation on a VaultSession; each instance holds a single id.
 * Ids 0 and 3 lock, 5 and 6 fetch the account, 2 and 4 clear cached session data, 10 refreshes
 * tenants, 7 records activity, 8 and 9 set form filters, and 1 opens the passphrase form. Any
 * other id returns to the intro screen when not busy. Every branch returns Unit.
 */
package app.vault2;

import android.os.SystemClock;

import app.accounts.LinkInfo;
import app.manifest.Counter;
import app.manifest.SecretStore;
import app.manifest.VaultOrg;
import app.session.UnlockedSession;
import app.totp.TotpStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Действия экрана хранилища, выбираемые по номеру. */
public final class VaultActionRunner implements Function0<Unit> {

    public final int actionId;
    public final VaultSession viewModel;

    public VaultActionRunner(VaultSession viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Unit invoke() {
        @NotNull Unit unit = Unit.INSTANCE;

        @NotNull VaultSession vaultSession = this.viewModel;

        switch (this.actionId) {
            case 0:
                vaultSession.lock(null, true);
                return unit;

            case 1:
                // Does nothing while busy or without a current account. The cached VaultOrg in
                // keyBuffer.secondary is used only when keyBuffer.primary names this account's
                // slot; if that entry exists the form opens in activating mode, otherwise the
                // account is fetched again.
                if (!vaultSession.isBusy()) {
                    @Nullable LinkInfo linkInfo = vaultSession.getCallbacks().getCurrentAccount().invoke();

                    if (linkInfo != null) {
                        @NotNull TotpStore keyBuffer = vaultSession.keyBuffer;
                        @NotNull String accountSlug = linkInfo.slot;

                        @Nullable String primary = (String) keyBuffer.primary;
                        @Nullable VaultOrg primaryEntry = null;

                        if (Intrinsics.areEqual(primary, accountSlug)) {
                            primaryEntry = (VaultOrg) keyBuffer.secondary;
                        }

                        if (primaryEntry != null && primaryEntry.exists) {
                            // Pre-incrementing attemptCount gives the new PassphraseState a fresh
                            // epoch, so it differs by equals from the previous one even when the
                            // other fields match.
                            vaultSession.setScreenState(new PassphraseState(++vaultSession.attemptCount, true));
                        } else {
                            vaultSession.fetchAccount(true);
                        }
                    }
                }
                return unit;

            case 10:
                vaultSession.refreshTenants();
                return unit;

            case 7:
                @Nullable UnlockedSession activityMonitor = vaultSession.getCurrentSession();

                if (activityMonitor != null) {
                    // counter.current holds an elapsedRealtime value; with no current session, no
                    // activity time is recorded.
                    @NotNull Counter counter = (Counter) activityMonitor.counter;
                    long elapsedRealtime = SystemClock.elapsedRealtime();

                    // The activity time only moves forward.
                    if (elapsedRealtime > counter.current) {
                        counter.current = elapsedRealtime;
                    }
                }

                vaultSession.draftText.setValue(StringsKt.take("", 80));
                return unit;

            case 8:
                // Ids 8 and 9 differ only in the arguments of the VaultFilter handed to
                // setFormState.
                @NotNull VaultFilter physicalFilter = new VaultFilter(7, null, false);
                vaultSession.setFormState(physicalFilter);
                return unit;

            case 9:
                @NotNull VaultFilter ledgerFilter = new VaultFilter(6, null, true);
                vaultSession.setFormState(ledgerFilter);
                return unit;

            case 3:
                vaultSession.lock(null, true);
                return unit;

            case 4:
                // The store is wiped before the reference is dropped, since it can no longer be
                // reached here after setValue(null). lock runs last, after the cache, label and
                // token are cleared.
                @Nullable SecretStore cacheStore = vaultSession.sessionCache.getValue();

                if (cacheStore != null) {
                    cacheStore.wipe();
                }

                vaultSession.sessionCache.setValue(null);
                vaultSession.setLastLabel(null);
                vaultSession.setCurrentToken(null);
                vaultSession.lock(null, true);
                return unit;

            case 2:
                // Same clearing as id 4, but the session is not locked.
                @Nullable SecretStore sessionStore = vaultSession.sessionCache.getValue();

                if (sessionStore != null) {
                    sessionStore.wipe();
                }

                vaultSession.sessionCache.setValue(null);
                vaultSession.setLastLabel(null);
                vaultSession.setCurrentToken(null);
                return unit;

            case 5:
                vaultSession.fetchAccount(true);
                return unit;

            case 6:
                vaultSession.fetchAccount(true);
                return unit;

            default:
                // Any id without its own case, such as 11, lands here. It is ignored while busy;
                // otherwise the pending unlock is cleared before the intro screen is shown.
                if (!vaultSession.isBusy()) {
                    vaultSession.clearPendingUnlock();
                    vaultSession.setScreenState(new IntroState(null));
                }
                return unit;
        }
    }
}
