// Stands in for kotlinx.coroutines' default scheduler under its shrunk name: a dispatcher handing work to the real one.
package X4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class e_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public e_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }
}
