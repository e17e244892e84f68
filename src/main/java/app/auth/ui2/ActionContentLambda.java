/*
 * Renders one of four text composables for a single stored string, chosen by the variant given at
 * construction. The h method reads its second argument only as an Integer and drops the value. It
 * ORs 1 into the stored changed flags and passes that through C0.d_2.T. It then hands the string,
 * the composer and that result to the chosen helper.
 */
package app.auth.ui2;

import app.ui.AppUiHelper;
import app.ui2.UiUtils;

public final class ActionContentLambda implements G4.e_2 {
    public final int variant;
    public final String text;
    public final int changed;

    public ActionContentLambda(int changed, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int flags = changed;
        int variant = this.variant;
        C0.p_2 composer = (C0.p_2) compose;
        ((Integer) compose1).intValue();
        // Variant 0 shows the text as a header row, 1 as PIN dots and 2 as a caption; any other
        // value, negative ones included, shows it as a section label.
        switch(variant) {
        case 0:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                String title = text;
                UiUtils.HeaderRow(title, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        case 1:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                String pin = text;
                UiUtils.PinDots(pin, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        case 2:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                String message = text;
                AppUiHelper.Caption(message, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                int updateChangedFlags = C0.d_2.T(flags | 1);
                String title = text;
                AppUiHelper.SectionLabel(title, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
