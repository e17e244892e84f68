// Stands in for activity-compose's rememberLauncherForActivityResult: a launcher registered with the activity's result registry while composed.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.RememberObserver;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityResultRegistryKt {
    private static final AtomicInteger next = new AtomicInteger();

    /**
     * Later contract or callback arguments are ignored; the real function follows the newest.
     */
    public static d.PermissionLauncher rememberLauncherForActivityResult(g.a_2 contract, ActivityResultCallback onResult, C0.p_2 composer) {
        Object v = composer.G();
        if (v == C0.l_2.a) {
            c.m_2 registry = ((c.o_2) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).T;
            // A fresh counter key, not a saved one as in the real function.
            String key = "compose_rq#" + next.getAndIncrement();
            v = new Registration(registry, key, new f.c_2(registry, key, onResult, contract), new d.PermissionLauncher(new f.g_2(registry, key, contract, 0)));
            composer.a0(v);
        }
        return ((Registration) v).launcher;
    }

    private static final class Registration implements RememberObserver {
        private final c.m_2 registry;
        private final String key;
        private final f.c_2 callback;
        final d.PermissionLauncher launcher;

        Registration(c.m_2 registry, String key, f.c_2 callback, d.PermissionLauncher launcher) {
            this.registry = registry;
            this.key = key;
            this.callback = callback;
            this.launcher = launcher;
        }

        public void onRemembered() {
            registry.d(key);
            registry.start(key, callback);
        }

        public void onForgotten() {
            registry.unregister(key);
        }

        public void onAbandoned() {
        }
    }
}
