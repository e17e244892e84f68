// Stands in for compose-foundation's TextFieldKeyInput (shrunk name): the field's state, value (c), editability (d), selection state (f), offset mapping (g), undo (h), dead keys (i), key mapping (j) and change callback (k); a applies commit commands.
package t0;

import java.util.List;

public final class f0_2 {
    public State a;
    public C1.A_2 c;
    public boolean d;
    public x0.S_2 f;
    public C1.t_2 g;
    public t0_2 h;
    public D_2 i = new D_2();
    public Mapping j;
    public G4.c_2 k;

    public interface State {
        r0_2 d();
    }

    public interface Mapping {
        int u(android.view.KeyEvent event);
    }

    public void a(List commands) {
        C1.A_2 value = c;
        for (Object command : commands) {
            String text = value.a.L, insert = ((C1.a_2) command).text;
            int start = Math.min(w1.G_2.e(value.b), w1.G_2.d(value.b)), end = Math.max(w1.G_2.e(value.b), w1.G_2.d(value.b));
            long cursor = start + insert.length();
            value = new C1.A_2(new w1.f_2(text.substring(0, start) + insert + text.substring(end)), cursor << 32 | cursor);
        }
        k.j(value);
    }
}
