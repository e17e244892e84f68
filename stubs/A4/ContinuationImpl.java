// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under this name; one with A4.c_2.
package A4;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
