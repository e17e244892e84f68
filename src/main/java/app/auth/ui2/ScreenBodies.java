/*
 * Draws one fixed icon or text label chosen by kind, with no state of its own. Each kind has one
 * shared instance.
 */
package app.auth.ui2;

import com.talbenia.auth.R;

/** The composable bodies R8 merged for the singletons in ComposableCacheE–L and ComposableLambdas; the tree keeps the use of 10–13, 16 and 19 only. */
public final class ScreenBodies implements G4.e_2 {
    public static final ScreenBodies Body1 = new ScreenBodies(1), Body2 = new ScreenBodies(2), Body3 = new ScreenBodies(3),
            Body4 = new ScreenBodies(4), Body5 = new ScreenBodies(5), Body6 = new ScreenBodies(6), Body7 = new ScreenBodies(7),
            Body8 = new ScreenBodies(8), Body9 = new ScreenBodies(9), Body10 = new ScreenBodies(10),
            Body11 = new ScreenBodies(11), Body12 = new ScreenBodies(12), Body13 = new ScreenBodies(13),
            Body14 = new ScreenBodies(14), Body15 = new ScreenBodies(15), Body16 = new ScreenBodies(16),
            Body17 = new ScreenBodies(17), Body18 = new ScreenBodies(18), Body19 = new ScreenBodies(19),
            Body20 = new ScreenBodies(20), Body21 = new ScreenBodies(21), Body22 = new ScreenBodies(22),
            Body23 = new ScreenBodies(23), Body24 = new ScreenBodies(24);
    public final int kind;

    private ScreenBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        // When the low two bits of changed are 2 and composer.x() returns true, composer.L() is
        // called and nothing is drawn. For example, changed 6 gives 6 & 3 = 2, while 3 gives 3.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        // Six kinds draw here, and the other eighteen instances return Unit without drawing.
        switch (this.kind) {
            case 10:
                // Kinds 10 and 19 pass a label from resources with their icon. Kind 13 passes null
                // there and 48 as its flags.
                z0.V_2.a(J4.a_2.I(2131230849, composer, 0), a.a_2.P(R.string.log_menu, composer), null, 0L, composer, 0, 12);
                break;
            case 11:
                text(a.a_2.P(R.string.log_mark_seen, composer), composer);
                break;
            case 12:
                text(a.a_2.P(R.string.log_refresh, composer), composer);
                break;
            case 13:
                z0.V_2.a(J4.a_2.I(2131230841, composer, 0), null, null, 0L, composer, 48, 12);
                break;
            case 16:
                text(a.a_2.P(R.string.link_code_device, composer), composer);
                break;
            case 19:
                z0.V_2.a(J4.a_2.I(R.drawable.ic_close, composer, 0), a.a_2.P(R.string.search_clear, composer), null, 0L, composer, 0, 12);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every text body goes through this one call, so the three labels share all their other
     * settings.
     */
    private static void text(String text, C0.p_2 composer) {
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
