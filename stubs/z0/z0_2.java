// Stand-in for Material3's OutlinedTextField: a field node holding its value, label and handler.
package z0;

import C0.p_2;
import O0.q_2;
import kotlin.jvm.functions.Function1;

public final class z0_2 {
    /** Bit 3 of mask defaults enabled to true. */
    @SuppressWarnings("unchecked")
    public static void a(String value, Function1<?, ?> onValueChange, q_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interaction, Object shape,
            Object colors, p_2 composer, int changed, int changed1, int changed2, int mask) {
        n1.j n = composer.open("TextField");
        n.value = value;
        // A read-only field counts as disabled here, while Material3 keeps it enabled but
        // uneditable.
        n.enabled = ((mask & 8) != 0 || enabled) && !readOnly;
        n.onValueChange = (Function1<Object, ?>) onValueChange;
        n.modify(modifier);
        composer.content(label, null);
        if (value == null || value.isEmpty()) composer.content(placeholder, null);
        composer.content(leadingIcon, null);
        composer.content(trailingIcon, null);
        composer.content(supportingText, null);
        composer.p(true);
    }
}
