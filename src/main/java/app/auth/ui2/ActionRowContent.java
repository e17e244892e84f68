/*
 * Holds the arguments for one LazyFactory.ActionRow call and replays them whenever it is invoked
 * with a composer and a flags value, so the row can be drawn again later from the same saved
 * values.
 */
package app.auth.ui2;

import G4.Function0;
import G4.Function2;
import app.camera.LazyFactory;
import kotlin.Unit;

public final class ActionRowContent implements Function2 {
    public final int iconResId;
    public final String title;
    public final Integer trailingIconResId;
    public final Function0 onClick;
    public final O0.q_2 modifier;
    public final int changed;

    public ActionRowContent(int iconResId, String title, Integer trailingIconResId, Function0 onClick, O0.q_2 modifier, int changed) {
        this.iconResId = iconResId;
        this.title = title;
        this.trailingIconResId = trailingIconResId;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The flags argument is only cast and is otherwise unused. The stored changed value gets
        // its lowest bit set before C0.d_2.T receives it, so a stored 4 goes through as 5.
        LazyFactory.ActionRow(
                this.iconResId,
                this.title,
                this.trailingIconResId,
                this.onClick,
                this.modifier,
                composer,
                C0.d_2.T(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
