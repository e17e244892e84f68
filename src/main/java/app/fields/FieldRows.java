package app.fields;

import app.auth.ui2.FieldSpec;
import app.auth.ui2.TextUpdateAction;

/** A vault item's field in its card: the label and value (a secret masked), and copying it. */
public final class FieldRows {
    public static void FieldRow(app.vault2.VaultSession session, com.talbenia.auth.MainActivity activity, FieldSpec spec, String value,
            char[] secret, boolean locked, boolean enabled, C0.p_2 composer, int changed) {
        String label = a.a_2.P(spec.labelRes, composer);
        app.ui3.Components.labelValueRow(label, spec.sensitive ? "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" : value, null, composer, 0);
        if (!locked || !spec.sensitive) {
            app.ui3.Components.textLink(a.a_2.P(com.talbenia.auth.R.string.vault_copy, composer), new TextUpdateAction(session, spec, label, 0), null,
                    enabled, composer, 0, 4);
        }
    }
}
