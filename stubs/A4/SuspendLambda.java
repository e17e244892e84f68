// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under this name: subclasses write create/invokeSuspend or k/n.
package A4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends c_2 implements kotlin.jvm.internal.FunctionBase,
        kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Continuation k(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        return k(value, completion);
    }

    /**
     * Throws unless overridden, whereas the real class leaves invokeSuspend abstract.
     */
    public Object n(Object result) {
        throw new UnsupportedOperationException("invokeSuspend");
    }
}
