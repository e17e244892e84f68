/*
 * Draws an icon through z0.V_2.a together with a description string; plural picks both the icon
 * resource and the format string used for the description.
 */
package app.auth.ui2;

import app.ui2.UiUtils;

public final class InfoTextLambda implements G4.e_2 {
    public final boolean plural;
    public final String name;
    public final int count;

    public InfoTextLambda(int infoCount, String infoName, boolean infoPlural) {
        this.plural = infoPlural;
        this.name = infoName;
        this.count = infoCount;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        C0.p_2 composer = (C0.p_2) compose;
        // Drawing is replaced by composer.L() only when the low two bits of the flag argument are
        // 2 and composer.x() is true.
        if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            int iconRes = plural ? 2131230852 : 2131230851;
            a1.b_2 painter = J4.a_2.I(iconRes, composer, 0);
            String description;
            String name = this.name;
            // The plural format receives the name and the count; the singular format receives only
            // the name, so count has no effect when plural is false.
            if (plural) {
                composer.Q(1123583037);
                description = UiUtils.getFormattedStringResource(2131821187, new Object[]{name, Integer.valueOf(count)}, composer);
                composer.p(false);
            } else {
                composer.Q(1123695040);
                description = UiUtils.getFormattedStringResource(2131821262, new Object[]{name}, composer);
                composer.p(false);
            }
            z0.V_2.a(painter, description, null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
