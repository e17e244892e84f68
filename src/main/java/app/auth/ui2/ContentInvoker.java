/*
 * Restart lambdas that store the arguments of one composable call and replay it when the composer
 * invokes them with a composer. The constructor fixes kind: the first builds an account item
 * replay, the second an option row replay. Several fields change meaning between the two kinds.
 * Each replay sets bit 1 on the stored changed flags and passes them through updateChangedFlags.
 */
package app.auth.ui2;

import C0.Composer;
import C0.RecomposeScopeImplKt;
import app.ui.AppUiHelper;
import G4.Function0;
import G4.Function1;
import G4.Function2;
import app.accounts.LinkInfo;
import kotlin.Function;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {

    public final int kind;

    /**
     * LinkInfo for kind 0, and the option's text string for kind 1.
     */
    public final Object subject;

    /**
     * Cast to G4.a_2 for kind 0 and to Function1 for kind 1, so the constructor used must match
     * the kind.
     */
    public final Function callback;

    public final boolean enabled;

    public final String label;

    /**
     * Changed flags for kind 0, and the option's int value for kind 1.
     */
    public final int value;

    /**
     * Defaults mask for kind 0, and changed flags for kind 1.
     */
    public final int flags;

    public ContentInvoker(LinkInfo linkInfo, G4.a_2 onClick, String label, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.subject = linkInfo;
        this.callback = onClick;
        this.enabled = enabled;
        this.label = label;
        this.value = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                AuthScreensKt.AccountItem((LinkInfo) this.subject, (G4.a_2) this.callback, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                AppUiHelper.OptionRow(this.value, this.label, (String) this.subject, this.enabled, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Option-row constructor. Unlike the account constructor, it keeps no separate defaults mask.
     */
    public ContentInvoker(int value, String label, String text, boolean enabled, Function1 onChange, int changed) {
        this.kind = 1;
        this.value = value;
        this.label = label;
        this.subject = text;
        this.enabled = enabled;
        this.callback = onChange;
        this.flags = changed;
    }
}
