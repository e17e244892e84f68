package app.totp

import androidx.compose.runtime.MutableState
import app.auth.ui2.PanelContent
import app.signin.AuthViewModel
import app.signin.ItemRecord
import app.signin.Open
import app.ui3.Components
import auth.signin.TotpCodes
import codec.Base32
import com.talbenia.auth.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The codes tab's accounts, once opened: each with the code RFC 6238 gives for the clock (a click copies it) and the seconds it has left. */
object CodesList {
    @JvmStatic
    fun render(vm: AuthViewModel, composer: C0.p_2) {
        val open = vm.sessionState as? Open ?: return
        @Suppress("UNCHECKED_CAST")
        val clock = remember(composer) { C0.d_2.J(now(), C0.Z_2.Q) } as MutableState<Long>
        val tick: suspend CoroutineScope.() -> Unit = {
            while (true) {
                delay(1000 - System.currentTimeMillis() % 1000)
                clock.value = now()
            }
        }
        C0.d_2.e(composer, tick, Unit)
        val time = clock.value
        for (item in open.items as List<ItemRecord>) {
            composer.Q(item.id.hashCode())
            val account = item.account
            val code = TotpCodes.generateTotp(Base32.decode(account.secretBase32), time, account.digits, account.periodSeconds, account.algorithm)
            val spoken = a.a_2.Q(R.string.link_code_spoken, arrayOf(Components.spaceDigits(code)), composer)
            val menu = remember(composer) { C0.d_2.J(false, C0.Z_2.Q) } as MutableState<*>
            val panel = PanelContent(a.a_2.P(R.string.code_copy, composer), vm, code, spoken, (account.periodSeconds - time % account.periodSeconds).toInt(),
                account, false, "", account.account, menu)
            Components.clickableBox(null, null, K0.g_2.b(-1146791093, panel, composer), composer, 384, 3)
            composer.p(false)
        }
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun remember(composer: C0.p_2, make: () -> Any): Any = composer.G().takeIf { it !== C0.l_2.a } ?: make().also(composer::a0)
}
