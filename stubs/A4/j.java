// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name (h invoke, k create, n invokeSuspend).
package A4;

import kotlin.coroutines.Continuation;

public abstract class j extends SuspendLambda implements G4.e_2, y4.d_2 {
    public j(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract y4.d_2 k(Object value, y4.d_2 completion);

    public Continuation k(Object value, Continuation completion) {
        return k(value, y4.d_2.of(completion));
    }

    public Object invoke(Object scope, Object completion) {
        return h(Q4.x_2.of(scope), y4.d_2.of(completion));
    }
}
