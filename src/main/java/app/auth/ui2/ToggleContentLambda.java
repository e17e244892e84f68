/*
 * Replays one call to AppUiHelper.InfoRow with the stored label and checked value, the stored
 * changed flags ORed with 1 and passed through C0.d_2.T, and the stored size last.
 */
package app.auth.ui2;

import app.ui.AppUiHelper;

public final class ToggleContentLambda implements G4.e_2 {
    public final String text;
    public final boolean checked;
    public final int changed;
    public final int size;

    /**
     * The constructor takes changed, size, label and checked in that order, unlike the order of
     * the InfoRow arguments.
     */
    public ToggleContentLambda(int changed, int size, String label, boolean checked) {
        this.text = label;
        this.checked = checked;
        this.changed = changed;
        this.size = size;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int flags = changed;
        C0.p_2 composer = (C0.p_2) compose;
        ((Integer) compose1).intValue();
        int updateChangedFlags = C0.d_2.T(flags | 1);
        AppUiHelper.InfoRow(text, checked, composer, updateChangedFlags, size);
        return kotlin.Unit.INSTANCE;
    }
}
