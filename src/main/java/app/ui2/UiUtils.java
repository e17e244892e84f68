package app.ui2;

/** Screen helpers: string resources read in composition (Compose's stringResource, shrunk to a.a_2.P and Q). */
public final class UiUtils {
    public static String stringResource(int id, C0.p_2 composer) {
        return a.a_2.P(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, C0.p_2 composer) {
        return a.a_2.Q(id, args, composer);
    }

    public static String getStringResource(int id, C0.p_2 composer) {
        return stringResource(id, composer);
    }

    public static String getFormattedStringResource(int id, Object[] args, C0.p_2 composer) {
        return formattedStringResource(id, args, composer);
    }

    /** The title of an approval panel for the approval's kind. */
    public static int statusLabelRes(auth.signin.SigninType kind) {
        return kind == auth.signin.SigninType.SESSION_RENEWAL ? 2131820979 : 2131820605;
    }

    /** A short heading line in the label style. */
    public static void HeaderRow(String text, C0.p_2 composer, int changed) {
        composer.S(-1905421442);
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.Typography.headlineSmall,
                composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.ActionContentLambda(changed, 0, text);
        }
    }

    /** The digits typed so far, one dot each. */
    public static void PinDots(String pin, C0.p_2 composer, int changed) {
        composer.S(1287744021);
        z0.h1_2.b("\u25CF".repeat(pin.length()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                app.theme.Typography.titleSmall, composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.ActionContentLambda(changed, 1, pin);
        }
    }
}
