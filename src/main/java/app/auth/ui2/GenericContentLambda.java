/*
 * Forwards its stored argument to AppUiHelper.BottomBar for variant 0 or to AppUiHelper.HeaderBar
 * for any other variant, passing the stored changed flags ORed with 1 through C0.d_2.T.
 */
package app.auth.ui2;

import app.ui.AppUiHelper;
import app.manifest.OptionItem;

public final class GenericContentLambda implements G4.e_2 {
    public final int variant;
    /**
     * arg must match the variant: a K0.b_2 for variant 0 and an OptionItem otherwise, or the cast
     * in h throws ClassCastException.
     */
    public final Object arg;
    public final int changed;

    public GenericContentLambda(int changed, int variant, Object tab) {
        this.variant = variant;
        this.arg = tab;
        this.changed = changed;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int flags = changed;
        int variant = this.variant;
        C0.p_2 composer = (C0.p_2) compose;
        Integer integer = (Integer) compose1;
        switch(variant) {
        case 0:
            {
                integer.intValue();
                int flagChanged = C0.d_2.T(flags | 1);
                K0.b_2 tab = (K0.b_2) arg;
                AppUiHelper.BottomBar(tab, composer, flagChanged);
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                integer.intValue();
                int flagChanged = C0.d_2.T(flags | 1);
                OptionItem option = (OptionItem) arg;
                AppUiHelper.HeaderBar(option, composer, flagChanged);
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
