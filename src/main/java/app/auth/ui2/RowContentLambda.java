/*
 * Draws the security warnings for one VaultSession by calling AppUiHelper.SecurityWarnings with
 * the stored changed flags ORed with 1 and passed through C0.d_2.T.
 */
package app.auth.ui2;

import app.ui.AppUiHelper;
import app.vault2.VaultSession;

public final class RowContentLambda implements G4.e_2 {
    public final int variant;
    public final VaultSession model;
    public final int changed;

    public RowContentLambda(VaultSession model, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int flags = changed;
        int variant = this.variant;
        C0.p_2 composer = (C0.p_2) compose;
        ((Integer) compose1).intValue();
        // Both branches make the same call, so any variant value gives the same output.
        switch(variant) {
        case 0:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                AppUiHelper.SecurityWarnings(model, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                AppUiHelper.SecurityWarnings(model, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
