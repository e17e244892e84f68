// Stands in for kotlin's RestrictedContinuationImpl under an invented name (n is invokeSuspend).
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class JsonString extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public JsonString(Continuation completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
