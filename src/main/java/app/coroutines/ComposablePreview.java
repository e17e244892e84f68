/*
 * Adapts a stored content value and flags into a two-argument call that takes a composer and an
 * integer, and always returns Unit. The kind chosen at construction picks the callee: kind 0 goes
 * to f1.c_2.d, and any other kind goes to z0.i_2.b.
 */
package app.coroutines;

public final class ComposablePreview extends H4.k_2 implements G4.e_2 {
    public final int kind;
    public final K0.b_2 content;
    public final int flags;

    public ComposablePreview(K0.b_2 content, int flags, int kind) {
        super(2);
        this.kind = kind;
        if (kind == 1) {
            float spacing = z0.i_2.a;
            float spacingAgain = z0.i_2.a;
        }
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Both branches set bit 0 of the stored flags before passing them through
                // C0.d_2.T, and the integer second argument plays no part in either call.
                f1.c_2.d(this.content, composer, C0.d_2.T(this.flags | 1));
                return unit;
            default:
                int changedFlags = C0.d_2.T(this.flags | 1);
                float spacing = z0.i_2.a;
                float spacingAgain = z0.i_2.a;
                z0.i_2.b(this.content, composer, changedFlags);
                return unit;
        }
    }
}
