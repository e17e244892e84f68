package app.signin

import app.accounts.LinkInfo
import auth.signin.HmacAlgorithm
import auth.signin.OtpAccount
import auth.signin.TotpCodes
import codec.Base32
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Failure
import device.api.Ok
import java.util.UUID
import kotlinx.coroutines.CancellationException

// Sets up two-step sign-in for [info]: the server's secret is kept as a code on this phone,
// sealed as the others are, and its current code is confirmed with a proof signed behind the
// prompt. The backup codes the server gives back are shown last. Errors show the error notice;
// loading always ends.
@Suppress("UNCHECKED_CAST")
internal suspend fun mfaSetup(vm: AuthViewModel, activity: MainActivity, info: LinkInfo) {
    try {
        // As when adding a code: stored codes must be unlocked before one more is sealed with them.
        val items = when (val codes = vm.sessionState) {
            is Open -> codes.items as List<ItemRecord>
            AuthController -> emptyList<ItemRecord>()
            else -> {
                vm.setMode(Screen.AUTHENTICATOR)
                vm.setMessage(Notice(R.string.codes_unavailable, MessageLevel.INFO))
                return
            }
        }
        val setup = when (val r = vm.container.api.setupMfa(info.origin, info.deviceId)) {
            is Ok -> r.value
            is Failure -> return vm.handleError(r.error, false, info)
        }
        val account = OtpAccount(setup.label, setup.accountName, setup.secret, HmacAlgorithm.SHA1, 6, 30)
        authenticateSecrets(vm, ArrayList(items + ItemRecord(UUID.randomUUID().toString(), account, false)), activity, R.string.code_added)
        // A prompt that was cancelled leaves the codes as they were, and the set-up stops there.
        if ((vm.sessionState as? Open)?.items?.any { (it as ItemRecord).account == account } != true) return
        vm.setLoading(true)
        val code = TotpCodes.generateTotp(Base32.decode(setup.secret), System.currentTimeMillis() / 1000, account.digits, account.periodSeconds, account.algorithm)
        val signedData = "acme-mfa-setup:v1:${info.origin}:${info.deviceId}:${setup.factorId}:${code}"
        val title = activity.getString(R.string.linked_setup_mfa)
        val subtitle = activity.getString(R.string.biometric_auth_subtitle)
        // ActionType.MFA_ENROLL needs the prompt, a use signWithAccount leaves to the approval key.
        val proof = vm.signWithApprovalKey(activity, info.slot, signedData, title, subtitle, info.account) ?: return
        when (val r = vm.container.api.confirmMfa(info.origin, info.deviceId, setup.factorId, code, proof)) {
            is Ok -> {
                vm.setMessage(null)
                vm.setScreen(BackupCodes(r.value))
            }
            is Failure -> vm.handleError(r.error, false, info)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.setMessage(AuthViewModel.keyErrorNotice("M1", e, R.string.error_generic))
    } finally {
        vm.setLoading(false)
    }
}
