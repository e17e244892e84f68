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
}
