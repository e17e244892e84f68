// Stand-in for an R8-merged composed-modifier factory (window insets padding): adds nothing a node keeps.
package n0;

public final class b0_2 implements G4.f_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
