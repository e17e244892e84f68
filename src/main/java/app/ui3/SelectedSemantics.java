package app.ui3;

/** Semantics of toggleChip: marks it selected or not. */
public final class SelectedSemantics implements G4.c_2 {
    public final boolean selected;

    public SelectedSemantics(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object j(Object receiver) {
        ((u1.j) receiver).c(u1.r_2.Selected, selected);
        return kotlin.Unit.INSTANCE;
    }
}
