// Stands in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name.
package Q4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class h_2 extends CancellableContinuationImpl {
    public h_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public boolean x() {
        return isActive();
    }

    public void t(Object result) {
        resumeWith(result);
    }

    public void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object r() {
        return getResult();
    }
}
