package app.auth;

/** Semantics block that describes a node with the given text (kind tells the call sites apart). */
public final class TestTagSetter implements G4.c_2 {
    public final String text;
    public final int kind;

    public TestTagSetter(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object receiver) {
        ((u1.j) receiver).c(u1.r_2.ContentDescription, text);
        return kotlin.Unit.INSTANCE;
    }
}
