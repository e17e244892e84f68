// Stand-in for the LifecycleEventObserver ActivityResultRegistry.register adds (shrunk name): takes results while started, unregisters on destroy.
package f;

import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Maps ON_START, ON_STOP and ON_DESTROY to the registry's start, stop and unregister; deliver
 * parses results through the contract for the callback.
 */
public final class c_2 implements LifecycleEventObserver {
    private final c.m_2 registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final g.a_2 contract;

    public c_2(c.m_2 registry, String key, ActivityResultCallback callback, g.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.start(key, this);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.stop(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }

    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parse(resultCode, data));
    }
}
