package actions;

import com.talbenia.auth.R;

/** The device-name screen's composable singletons: the name field's label. */
public final class SetupScreenSingletons {
    public static final K0.b_2 label = new K0.b_2(-1368529146, (G4.e_2) (composer, changed) -> {
        z0.h1_2.text(a.a_2.P(R.string.link_code_device, (C0.p_2) composer), null, (C0.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }, false);
}
