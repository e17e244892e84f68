// Stands in for kotlin's ContinuationImpl with an explicit context (n is invokeSuspend).
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationWithContext extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationWithContext(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object n(Object result);

    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
