package app.ui3;

/** Surface content of contentBox (kind 0) and clickableBox (kind 1): the caller's panel content in a column. */
public final class ContentSlot implements G4.e_2 {
    public final K0.b_2 content;
    public final int kind;

    public ContentSlot(K0.b_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        content.g(n0.u_2.a, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
