/*
 * Two composable bodies for MainActivity, chosen by id. Id 0 draws MainScreen with the activity's
 * main view model. Any other id passes the current theme value and a new id-0 instance to
 * AppTheme.themeContent, so the default branch nests the first. In both branches, when the low two
 * bits of changedArg equal 2 and composer.x() is true, only composer.L() runs and nothing is
 * drawn.
 */
package app.signin;

import app.accounts.ThemeMode;
import app.auth.MainScreenKt;
import app.theme.AppTheme;
import com.talbenia.auth.MainActivity;

/**
 * Composable content of the main activity, selected by {@code id}.
 */
public final class ScreenContent implements G4.e_2 {
   public final int id;
   public final MainActivity activity;

   public ScreenContent(MainActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (id) {
         case 0:
            {
               C0.p_2 composer = (C0.p_2) composerArg;
               // For example, a changedArg of 6 has low bits 2, so this branch is skipped when
               // composer.x() is true. A changedArg of 3 always draws.
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  int marker = MainActivity.classMarker;
                  MainScreenKt.MainScreen(activity.getMainViewModel(), activity, composer, 0);
               }
               return unit;
            }
         default:
            {
               C0.p_2 composer = (C0.p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  int marker = MainActivity.classMarker;
                  AppTheme.themeContent((ThemeMode) activity.getMainViewModel().getThemeState().getValue(),
                        K0.g_2.b(559374925, new ScreenContent(activity, 0), composer), composer, 48);
               }
               return unit;
            }
      }
   }
}
