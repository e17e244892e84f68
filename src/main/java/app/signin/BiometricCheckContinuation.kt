package app.signin

import app.accounts.LinkInfo
import com.talbenia.auth.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** biometricCheck as the launch block an account's "check again" starts; loading, set by its caller, ends with it. */
class BiometricCheckContinuation(
    private val activity: MainActivity,
    private val vm: AuthViewModel,
    private val account: LinkInfo,
    completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend {
        try {
            biometricCheck(activity, vm)
        } finally {
            vm.setLoading(false)
        }
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
