package B;

import app.accounts.ThemeMode;
import app.signin.AuthViewModel;
import app.ui3.Components;

/** One choice of the app's theme; choosing it keeps it in the settings. */
public final class ThemeOptions {
    public static void themeOption(AuthViewModel vm, ThemeMode mode, int labelRes, C0.p_2 composer, int changed) {
        boolean selected = vm.getThemeState().getValue() == mode;
        Components.toggleChip(a.a_2.P(labelRes, composer), selected, () -> {
            vm.container.settings.prefs.edit().putString("theme", mode.name()).apply();
            vm.getThemeState().setValue(mode);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
