// Stands in for an R8-merged restart lambda; kind 7 recomposes a SaveableStateHolder's provider for a key.
package K0;

public final class a_2 implements G4.e_2 {
    private final Object owner, key, content;
    private final int changed;

    public a_2(Object owner, Object key, Object content, int changed, int kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    public Object h(Object composer, Object ignored) {
        ((L0.c_2) owner).e(key, (b_2) content, (C0.p_2) composer, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
