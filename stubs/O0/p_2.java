// Stands in for compose-ui's Modifier.Node (a DelegatableNode, R0.d_2): L is the node itself, X whether it is attached, v0 its coroutine scope.
package O0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class p_2 implements R0.d_2 {
    public final p_2 L = this;
    public boolean X;
    private CoroutineScope scope;

    public CoroutineScope v0() {
        if (scope == null) scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        return scope;
    }
}
