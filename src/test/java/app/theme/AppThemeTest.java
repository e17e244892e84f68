/*
 * Checks that AppTheme.themeContent, under a Robolectric night-mode configuration, supplies
 * matching app and Material colour sets for the mode held in a snapshot state. The inner content
 * writes one text from comparing both colour values. The screen's dump is read after each change
 * of the state, so a new mode must be picked up before the next dump.
 */
package app.theme;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.accounts.ThemeMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app theme on the stand-in screen: the mode picks the colours, SYSTEM follows night mode, a new choice shows at once. */
@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    @Test
    @Config(qualifiers = "night")
    public void themeFollowsTheChosenMode() {
        // SYSTEM comes first so that, with the night qualifier, the theme has to resolve to the
        // dark sets.
        MutableState<ThemeMode> mode = SnapshotStateKt.mutableStateOf(ThemeMode.SYSTEM, C0.Z_2.Q);
        G4.e_2 shown = (composer, changed) -> {
            C0.p_2 c = (C0.p_2) composer;
            // The values are compared by identity, so both must be the exact objects AppTheme
            // holds. Any other pairing, such as dark app colours with light Material colours,
            // yields "mixed".
            boolean dark = c.k(AppTheme.LocalInkoColors) == AppTheme.DarkInkoColors
                    && c.k(z0.G_2.a) == AppTheme.DarkMaterialColors;
            boolean light = c.k(AppTheme.LocalInkoColors) == AppTheme.LightInkoColors
                    && c.k(z0.G_2.a) == AppTheme.LightMaterialColors;
            z0.TextKt.Text(dark ? "dark" : light ? "light" : "mixed", null, c);
            return kotlin.Unit.INSTANCE;
        };
        o1.f0_2 screen = new o1.f0_2(RuntimeEnvironment.getApplication());
        screen.setContent(new K0.b_2(1, (G4.e_2) (composer, changed) -> {
            AppTheme.themeContent(mode.getValue(), new K0.b_2(2, shown, true), (C0.p_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        // Confirms the qualifier took effect, so the first "dark" comes from SYSTEM following
        // night mode and not from some default.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                RuntimeEnvironment.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals("Screen\n  Text \"dark\"\n", screen.dump());
        // LIGHT has to win over the night configuration.
        mode.setValue(ThemeMode.LIGHT);
        assertEquals("Screen\n  Text \"light\"\n", screen.dump());
        mode.setValue(ThemeMode.DARK);
        assertEquals("Screen\n  Text \"dark\"\n", screen.dump());
    }
}
