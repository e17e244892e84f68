// Stand-in for Compose runtime top-level functions: mutableStateOf, Updater.set, updateChangedFlags, LaunchedEffect, DisposableEffect.
package C0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class d_2 {
    public static MutableState J(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** collectAsState: a snapshot state is read as it is, so reading its value subscribes the composition. */
    public static MutableState u(Object state, p_2 composer) {
        return (MutableState) state;
    }

    public static j0_2 I(int value) {
        return new j0_2(value);
    }

    public static void Q(p_2 composer, n1.h_2 setter, Object value) {
        setter.set(composer.node, value);
    }

    public static int T(int flags) {
        return flags;
    }

    public static void e(p_2 composer, Object block, Object key) {
        effect(composer, block, key, null);
    }

    public static void f(Object key1, Object key2, Object block, p_2 composer) {
        effect(composer, block, key1, key2);
    }

    /** DisposableEffect: the effect runs when its key is first composed or changes; its result is disposed when the key changes or the group leaves. */
    public static void c(Object key, G4.c_2 effect, p_2 composer) {
        composer.start("effect");
        if (composer.f(key) | composer.G() == l_2.a) composer.a0(new Disposable(effect));
        composer.end();
    }

    private static final class Disposable implements RememberObserver {
        private final G4.c_2 effect;
        private DisposableEffectResult result;

        Disposable(G4.c_2 effect) {
            this.effect = effect;
        }

        public void onRemembered() {
            result = (DisposableEffectResult) effect.j(new DisposableEffectScope());
        }

        public void onForgotten() {
            result.dispose();
        }

        public void onAbandoned() {
        }
    }

    /** LaunchedEffect: the block runs on the main dispatcher while its keys stay the same and its group is composed. */
    private static void effect(p_2 composer, Object block, Object key1, Object key2) {
        composer.start("effect");
        boolean changed = composer.f(key1) | composer.f(key2);
        if (changed || composer.G() == l_2.a) composer.a0(new Effect(block));
        composer.end();
    }

    private static final class Effect implements RememberObserver {
        private final Object block;
        private Job job;

        Effect(Object block) {
            this.block = block;
        }

        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (Function2) block);
        }

        public void onForgotten() {
            if (job != null) job.cancel(null);
        }

        public void onAbandoned() {
        }
    }
}
