package app.ui3;

/** A settings row with an icon, a title, a caption and a switch; the row and the switch both change the value. */
public final class ToggleRows {
    public static void switchRow(int icon, String title, String subtitle, boolean checked, G4.Function1 onChange, C0.p_2 composer, int changed) {
        G4.a_2 toggle = () -> onChange.invoke(!checked);
        G4.e_2 trailing = (c, flags) -> {
            androidx.compose.material3.a_2.a(checked, onChange, null, false, null, null, (C0.p_2) c, 48);
            return u4.o_2.a;
        };
        Components.actionRow(icon, title, null, subtitle, toggle, true, false, trailing, composer, 0, 4);
    }
}
