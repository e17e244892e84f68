package app.totp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The clock the codes tab shows its codes for: the current second, read as state so the codes and their seconds left move on with it. */
object CodeClock {
    @JvmStatic
    fun seconds(composer: C0.p_2): Long {
        @Suppress("UNCHECKED_CAST")
        val clock = (composer.G().takeIf { it !== C0.l_2.a } ?: C0.d_2.J(now(), C0.Z_2.Q).also(composer::a0)) as MutableState<Long>
        val tick: suspend CoroutineScope.() -> Unit = {
            while (true) {
                delay(1000 - System.currentTimeMillis() % 1000)
                clock.value = now()
            }
        }
        C0.d_2.e(composer, tick, Unit)
        return clock.value
    }

    private fun now() = System.currentTimeMillis() / 1000
}
