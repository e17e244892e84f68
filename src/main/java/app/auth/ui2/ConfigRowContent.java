/*
 * Captures a ShowUnlockDialogAction and two colors and, when invoked with a composer, redraws them
 * through LazyFactory.ConfigRow.
 */
package app.auth.ui2;

import G4.Function2;
import app.camera.LazyFactory;
import kotlin.Unit;

public final class ConfigRowContent implements Function2 {
    public final ShowUnlockDialogAction model;
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;

    public ConfigRowContent(ShowUnlockDialogAction model, long backgroundColor, long contentColor, int changed) {
        this.model = model;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object objectArg, Object composerFlags) {
        C0.p_2 composer = (C0.p_2) objectArg;
        ((Integer) composerFlags).intValue();
        // The flags argument is otherwise unused. The stored changed value is passed on with its
        // lowest bit set, so 2 becomes 3.
        LazyFactory.ConfigRow(this.model, this.backgroundColor, this.contentColor, composer, C0.d_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
