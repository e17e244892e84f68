package app.ui;

import app.auth.ui2.ActionContentLambda;
import app.auth.ui2.ContentInvoker;

/** Small screen parts shared by the vault and sign-in screens. */
public final class AppUiHelper {
    /** A secondary line of text under a screen's content. */
    public static void Caption(String text, C0.p_2 composer, int changed) {
        composer.S(-1130541384);
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.Typography.headlineLarge,
                composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContentLambda(changed, 2, text);
        }
    }

    /** An upper-cased label over a group of rows. */
    public static void SectionLabel(String text, C0.p_2 composer, int changed) {
        composer.S(1753384071);
        z0.h1_2.b(text.toUpperCase(java.util.Locale.ROOT), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                app.theme.Typography.headlineSmall, composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContentLambda(changed, 3, text);
        }
    }

    /** A setting with an icon, a title, a caption and a switch; the title and the switch both change the value. */
    public static void OptionRow(int icon, String title, String subtitle, boolean checked, G4.Function1 onChange, C0.p_2 composer, int changed) {
        composer.S(-719352541);
        z0.V_2.a(J4.a_2.I(icon, composer, 0), null, null, 0L, composer, 48, 12);
        z0.h1_2.b(title, androidx.compose.foundation.selection.b_2.c(O0.n_2.a, checked, new u1.g_2(2), onChange), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        Caption(subtitle, composer, 0);
        androidx.compose.material3.a_2.a(checked, onChange, null, false, null, null, composer, 48);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentInvoker(icon, title, subtitle, checked, onChange, changed);
        }
    }
}
