// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name; of() lets any CoroutineScope pass as one.
package Q4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    static x_2 of(Object scope) {
        if (scope == null || scope instanceof x_2) {
            return (x_2) scope;
        }
        CoroutineScope delegate = (CoroutineScope) scope;
        return delegate::getCoroutineContext;
    }
}
