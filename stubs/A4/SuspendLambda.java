// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under this name: subclasses write create/invokeSuspend or k/n.
package A4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation k(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        return k(value, completion);
    }

    public Object n(Object result) {
        throw new UnsupportedOperationException("invokeSuspend");
    }

    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
