/*
 * Draws the notes section for one SecretStore by calling AppUiHelper.NotesSection with the stored
 * changed flags ORed with 1 and passed through C0.d_2.T.
 */
package app.auth.ui2;

import app.manifest.SecretStore;
import app.ui.AppUiHelper;

public final class ListContentLambda implements G4.e_2 {
    public final int variant;
    public final SecretStore item;
    public final int changed;

    public ListContentLambda(SecretStore item, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int flags = changed;
        int variant = this.variant;
        C0.p_2 composer = (C0.p_2) compose;
        ((Integer) compose1).intValue();
        // All three branches make the same call with the same arguments, so the variant value,
        // whatever it is, does not change what is drawn.
        switch(variant) {
        case 0:
            {
                // With changed 4, for example, the value handed to C0.d_2.T is 5; with changed 5
                // it stays 5 because bit 0 is already set.
                int updateChangedFlags = C0.d_2.T(flags | 1);
                SecretStore entry = item;
                AppUiHelper.NotesSection(entry, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        case 1:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                SecretStore entry = item;
                AppUiHelper.NotesSection(entry, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                SecretStore entry = item;
                AppUiHelper.NotesSection(entry, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
