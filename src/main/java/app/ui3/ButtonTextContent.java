package app.ui3;

/** Content of a Components button: its label (kind 0 outlined button, 1 link); of an icon button (2 an OTP panel's menu, 4 a vault entry's copy): its icon, described by the text. */
public final class ButtonTextContent implements G4.f_2, G4.e_2 {
    public final String text;
    public final int kind;

    public ButtonTextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object g(Object rowScope, Object composer, Object changed) {
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (C0.p_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        z0.V_2.a(J4.a_2.I(kind == 2 ? 2131230849 : 2131230856, (C0.p_2) composer, 0), text, null, 0L, (C0.p_2) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
