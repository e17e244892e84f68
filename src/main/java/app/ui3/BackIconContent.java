package app.ui3;

/** Content of topBar's back button: the back icon, described by the label. */
public final class BackIconContent implements G4.e_2 {
    public final String label;
    public final int kind;

    public BackIconContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        z0.V_2.a(J4.a_2.I(com.talbenia.auth.R.drawable.ic_arrow_back, (C0.p_2) composer, 0), label, null, 0L, (C0.p_2) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
