/*
 * Holds the arguments for one of two composables and replays them when invoked. Kind 0, set by the
 * first constructor, calls UiUtils.DeviceRow, and kind 1, set by the second, calls
 * AppUiHelper.AccountCard. Both paths OR 1 into the stored flags and pass the result through
 * C0.d_2.T.
 */
package app.auth.ui2;

import app.ui.AppUiHelper;
import app.ui2.UiUtils;
import app.vault2.VaultSession;
import app.manifest.ListEntry;

public final class DialogContentLambda implements G4.e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    /**
     * owner and target change type with kind: a G4.a_2 callback and an O0.q_2 modifier for kind 0,
     * a VaultSession and a ListEntry for kind 1. The casts in h rely on that pairing.
     */
    public final Object owner;
    public final Object target;
    public final int flags;

    public DialogContentLambda(String detailPassword, boolean visible,
                           G4.a_2 onCopyPassword, O0.q_2 rowModifier,
                           int changed) {
        this.kind = 0;
        this.label = detailPassword;
        this.enabled = visible;
        this.owner = onCopyPassword;
        this.target = rowModifier;
        this.flags = changed;
    }

    public DialogContentLambda(VaultSession vaultSession, ListEntry selectedEntry,
                           String menuError, boolean blockAdd,
                           int changed) {
        this.kind = 1;
        this.owner = vaultSession;
        this.target = selectedEntry;
        this.label = menuError;
        this.enabled = blockAdd;
        this.flags = changed;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        C0.p_2 composer = (C0.p_2) compose;
        switch(kind) {
        case 0:
            {
                ((Integer) compose1).intValue();
                int flagChanged = C0.d_2.T(flags | 1);
                G4.a_2 callback = (G4.a_2) owner;
                O0.q_2 rowModifier = (O0.q_2) target;
                UiUtils.DeviceRow(label, enabled, callback, rowModifier, composer, flagChanged);
                return kotlin.Unit.INSTANCE;
        }
        // Every kind other than 0 lands here, and only the second constructor sets any other kind.
        default:
            {
                ((Integer) compose1).intValue();
                int flagChanged = C0.d_2.T(flags | 1);
                AppUiHelper.AccountCard((VaultSession) owner, (ListEntry) target, label, enabled, composer, flagChanged);
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
