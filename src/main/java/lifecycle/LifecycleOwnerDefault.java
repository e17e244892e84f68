/*
 * A zero-argument function that always throws IllegalStateException, so using it as the fallback
 * fails with a message naming the missing LocalLifecycleOwner.
 */
package lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleOwnerDefault extends Lambda implements Function0 {
    public static final LifecycleOwnerDefault INSTANCE = new LifecycleOwnerDefault(0);

    public LifecycleOwnerDefault(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
