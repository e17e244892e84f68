/*
 * Handles a field action on a VaultSession. With clear set, it only resets the last label to null.
 * Otherwise it looks up the current list entry and its option and may start revealing the named
 * field. Any lookup step that yields null or no match ends the method, which returns Unit with no
 * effect.
 */
package app.auth.ui2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SelectProfileAction implements G4.a_2 {
    public final boolean clear;
    public final app.vault2.VaultSession viewModel;
    public final FieldSpec field;

    public SelectProfileAction(boolean clear, app.vault2.VaultSession vaultSession, FieldSpec field) {
        this.clear = clear;
        this.viewModel = vaultSession;
        this.field = field;
    }

    @Override
    public final Object a() {
        boolean clear = this.clear;
        app.vault2.VaultSession vaultSession = this.viewModel;
        if (clear) {
            vaultSession.setLastLabel(null);
        } else {
            String label = this.field.title;
            vaultSession.getClass();
            app.session.UnlockedSession session = vaultSession.getCurrentSession();
            // Session, token and snapshot must all be non-null before any search starts.
            if (session != null) {
                String currentToken = vaultSession.getCurrentToken();
                if (currentToken != null) {
                    app.manifest.VaultSnapshot vaultSnapshot = vaultSession.getVaultSnapshot();
                    if (vaultSnapshot != null) {
                        app.manifest.ListEntry listEntry = null;
                        // The first row whose id equals the current token is used; if none
                        // matches, nothing happens.
                        Iterator iterator = vaultSnapshot.rows.iterator();
                        while (iterator.hasNext()) {
                            app.manifest.ListEntry candidate = (app.manifest.ListEntry) iterator.next();
                            if (candidate.id.equals(currentToken)) {
                                listEntry = candidate;
                                break;
                            }
                        }
                        if (listEntry != null) {
                            // The snapshot is read a second time. If it is null now, no option is
                            // found and the check below treats the option as missing.
                            app.manifest.VaultSnapshot vaultSnapshot2 = vaultSession.getVaultSnapshot();
                            app.manifest.OptionItem optionItem = null;
                            if (vaultSnapshot2 != null) {
                                Iterator optionIterator = vaultSnapshot2.keyEntries.iterator();
                                while (optionIterator.hasNext()) {
                                    app.manifest.OptionItem candidate = (app.manifest.OptionItem) optionIterator.next();
                                    if (candidate.id.equals(listEntry.vaultId)) {
                                        optionItem = candidate;
                                        break;
                                    }
                                }
                            }
                            // Reveal only when the entry's option is not marked "use"
                            if (!Intrinsics.areEqual(optionItem != null ? optionItem.level : null, "use") && app.vault2.VaultSession.FIELD_NAME_PATTERN.matches(label)) {
                                app.vault2.RevealItemCoroutine revealItem = new app.vault2.RevealItemCoroutine(vaultSession, session, currentToken, label, null);
                                // The coroutine object holds the session, token and label, and is
                                // passed with vaultSession.scope to Q4.z.q.
                                Q4.z.q(vaultSession.scope, null, null, revealItem, 3);
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
