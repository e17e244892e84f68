package app.ui;

import app.auth.ui2.ActionContentLambda;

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
}
