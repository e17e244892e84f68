/*
 * Replays a StatusMessage call with the stored message id, text and visibility whenever the
 * composer restarts this scope. The stored changed flags are passed with bit 1 set, and the
 * defaults mask is passed unchanged.
 */
package app.auth.ui2;

import C0.Composer;
import C0.RecomposeScopeImplKt;
import app.util.AppHelpers;
import G4.Function2;
import kotlin.Unit;

public final class StatusMessageLambda implements Function2 {

    public final int messageId;

    public final String text;

    public final boolean visible;

    /**
     * Changed flags from the original call; bit 1 is forced on when replayed.
     */
    public final int changed;

    public final int defaults;

    /**
     * The constructor takes both int flags before text and visible, unlike the argument order of
     * the StatusMessage call.
     */
    public StatusMessageLambda(int messageId, int changed, int defaults, String text, boolean visible) {
        this.messageId = messageId;
        this.text = text;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AppHelpers.StatusMessage(this.messageId, this.text, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
