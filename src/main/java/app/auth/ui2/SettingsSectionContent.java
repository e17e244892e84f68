/*
 * Supplies seven fixed settings sections as shared singletons. Each one draws into a Panel or
 * ListCard scope when invoked with that scope, a composer and a flags value. The index set at
 * construction selects the section: 0 draws a header row, 1 to 5 each draw a title in the theme
 * text style over a caption, and the default branch draws a card of three action rows. Every
 * section skips drawing when the flags and the composer allow it.
 */
package app.auth.ui2;

import G4.Function3;
import app.ui2.UiUtils;
import app.ui3.Components;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class SettingsSectionContent implements Function3 {
    /**
     * The singletons cover indices 0 to 6. The public constructor accepts any int, and any index
     * below 0 or above 5 falls into the default card branch.
     */
    public static final SettingsSectionContent Section0 = new SettingsSectionContent(0);
    public static final SettingsSectionContent Section1 = new SettingsSectionContent(1);
    public static final SettingsSectionContent Section2 = new SettingsSectionContent(2);
    public static final SettingsSectionContent Section3 = new SettingsSectionContent(3);
    public static final SettingsSectionContent Section4 = new SettingsSectionContent(4);
    public static final SettingsSectionContent Section5 = new SettingsSectionContent(5);
    public static final SettingsSectionContent Section6 = new SettingsSectionContent(6);
    public final int index;

    public SettingsSectionContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.index) {
            case 0: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                // slotId carries the flags argument tested against the mask 17: 16 or 18 may skip,
                // while 0 or 17 always draw.
                int slotId = ((Number)object3).intValue();
                // Throws with this label if the scope is null, even though the scope is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                // skip only when nothing changed and the composer allows skipping
                if ((slotId & 17) != 16 || !composer.x()) {
                    // Case 0 draws only a header row with one string.
                    UiUtils.HeaderRow(UiUtils.getStringResource(2131820964, composer), composer, 0);
                } else {
                    // A skipped call only invokes composer.L() and still returns Unit.
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((slotId & 17) != 16 || !composer.x()) {
                    // The title comes first and the caption below it. Cases 1 to 5 all use this
                    // pattern, and only their two string resource ids differ.
                    h1_2.b(UiUtils.getStringResource(2131820673, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2)composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(2131820672, composer), null, 0L, composer, 0, 6);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            // The same title-and-caption layout as case 1, with its own pair of resources.
            case 2: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((slotId & 17) != 16 || !composer.x()) {
                    h1_2.b(UiUtils.getStringResource(2131821125, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2)composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(2131821124, composer), null, 0L, composer, 0, 6);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((slotId & 17) != 16 || !composer.x()) {
                    h1_2.b(UiUtils.getStringResource(2131820938, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2)composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(2131820937, composer), null, 0L, composer, 0, 6);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((slotId & 17) != 16 || !composer.x()) {
                    h1_2.b(UiUtils.getStringResource(2131820940, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2)composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(2131820939, composer), null, 0L, composer, 0, 6);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            // The last of the title-and-caption sections. Indices from 6 upward go to the default
            // branch.
            case 5: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((slotId & 17) != 16 || !composer.x()) {
                    h1_2.b(UiUtils.getStringResource(2131820941, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2)composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(2131821047, composer), null, 0L, composer, 0, 6);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int slotId = ((Number)object3).intValue();
                // The default branch expects a ListCard scope; the label only changes the
                // null-check message.
                Intrinsics.checkNotNullParameter(panel, "$this$ListCard");
                if ((slotId & 17) != 16 || !composer.x()) {
                    // Three action rows, each with an icon id, a title and a subtitle, are
                    // separated by two spacers. Each row passes null in the fifth position, where
                    // VersionInfoContent passes its click handler.
                    Components.actionRow(2131230856, UiUtils.getStringResource(2131821189, composer), null, UiUtils.getStringResource(2131821190, composer), null, false, false, null, composer, 0, 244);
                    Components.spacerHeight(0.0F, composer, 0, 1);
                    Components.actionRow(2131230853, UiUtils.getStringResource(2131821191, composer), null, UiUtils.getStringResource(2131821192, composer), null, false, false, null, composer, 0, 244);
                    Components.spacerHeight(0.0F, composer, 0, 1);
                    Components.actionRow(2131230872, UiUtils.getStringResource(2131821193, composer), null, UiUtils.getStringResource(2131821194, composer), null, false, false, null, composer, 0, 244);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
