// Stands in for kotlin.coroutines.Continuation under its shrunk name; of() lets any Continuation pass as one.
package y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    static d_2 of(Object completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        Continuation delegate = (Continuation) completion;
        return new d_2() {
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
