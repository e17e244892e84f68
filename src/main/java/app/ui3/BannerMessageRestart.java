/*
 * Holds the arguments of one bannerMessage call until the composer asks for the block again. h
 * then casts the composer to C0.p_2 and repeats Components.bannerMessage with the stored values.
 */
package app.ui3;

import app.signin.MessageLevel;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class BannerMessageRestart implements G4.e_2 {
    public final String text;
    public final MessageLevel tone;
    public final String dismissLabel;
    public final G4.a_2 onDismiss;
    public final int changed;

    public BannerMessageRestart(String text, MessageLevel tone, String dismissLabel, G4.a_2 onDismiss, int changed) {
        this.text = text;
        this.tone = tone;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // Bit 0 is set on the stored flags before they go back, so changed 6 is passed on as 7.
        Components.bannerMessage(text, tone, dismissLabel, onDismiss, c, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
