// Stand-in for Compose's ComposableLambdaImpl: a composable body run in its own group when invoked.
package K0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class b_2 implements G4.e_2, G4.f_2, G4.g_2, composable.ContentBlock {
    public final int key;
    public Object body;

    /**
     * The tracked flag is ignored here; in Compose's ComposableLambdaImpl it decides whether the
     * lambda records its recompose scopes and invalidates them when its body changes.
     */
    public b_2(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = body;
    }

    /** The lambda remembered at this slot, its body replaced by the given one's. */
    public static b_2 remember(C0.p_2 composer, b_2 fresh) {
        Object v = composer.G();
        if (v == C0.l_2.a) {
            composer.a0(fresh);
            return fresh;
        }
        ((b_2) v).body = fresh.body;
        return (b_2) v;
    }

    @SuppressWarnings("unchecked")
    public Object h(Object composer, Object changed) {
        ((C0.p_2) composer).start(key);
        Object r = ((Function2<Object, Object, Object>) body).invoke(composer, changed);
        ((C0.p_2) composer).end();
        return r;
    }

    @SuppressWarnings("unchecked")
    public Object g(Object a, Object composer, Object changed) {
        ((C0.p_2) composer).start(key);
        Object r = ((Function3<Object, Object, Object, Object>) body).invoke(a, composer, changed);
        ((C0.p_2) composer).end();
        return r;
    }

    @SuppressWarnings("unchecked")
    public Object f(Object a, Comparable b, Object composer, Object changed) {
        ((C0.p_2) composer).start(key);
        Object r = ((Function4<Object, Object, Object, Object, Object>) body).invoke(a, b, composer, changed);
        ((C0.p_2) composer).end();
        return r;
    }

}
