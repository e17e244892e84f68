/*
 * Draws a single text label whose string resource depends on both the variant and enabled. Variant
 * 0, variant 1 and any other value each have their own pair of resources, and enabled picks the
 * first of the pair. Only variant 0 passes a typography style, read from the composer through
 * n1_2.a; the others pass null for the style.
 */
package app.auth.ui2;

import app.ui2.UiUtils;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class TextLambda implements G4.e_2 {
    public final int variant;
    public final boolean enabled;

    /**
     * The constructor's tab argument becomes variant and canEdit becomes enabled.
     */
    public TextLambda(int tab, boolean canEdit) {
        this.variant = tab;
        this.enabled = canEdit;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        int variant = this.variant;
        switch(variant) {
        case 0:
            {
                C0.p_2 composer = (C0.p_2) compose;
                // In every variant, composer.L() replaces drawing only when the low two bits of
                // the flag argument equal 2 and composer.x() is true; 2 or 6 can skip, but 3
                // cannot.
                if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int textRes = enabled ? 2131820981 : 2131820719;
                    String stringResource = UiUtils.getStringResource(textRes, composer);
                    h1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
        }
        case 1:
            {
                C0.p_2 composer = (C0.p_2) compose;
                if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int textRes = enabled ? 2131820980 : 2131820718;
                    String stringResource = UiUtils.getStringResource(textRes, composer);
                    h1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                C0.p_2 composer = (C0.p_2) compose;
                if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int textRes = enabled ? 2131820677 : 2131820667;
                    String stringResource = UiUtils.getStringResource(textRes, composer);
                    h1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
