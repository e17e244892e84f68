// Stands in for compose-foundation's TextFieldPreparedSelection (shrunk name): the text (g) and selection (f) a key command works on.
package x0;

public final class I_2 {
    public final w1.f_2 g;
    public long f;

    public I_2(C1.A_2 value, C1.t_2 offsetMapping, t0.r0_2 layout, S_2 state) {
        g = value.a;
        f = value.b;
    }
}
