package biometric

/** The outcome of a biometric prompt: SuccessResult, FailedResult, or one of the objects below. */
interface AuthResult {
    typealias Success = SuccessResult
    typealias Error = FailedResult
    typealias Lockout = LockedOut
    typealias Cancelled = biometric.Cancelled
    typealias Dismissed = biometric.Dismissed
}

/** The prompt was cancelled (by the user, the system or a timeout). */
object Cancelled : AuthResult

/** Too many attempts: biometrics are locked out. */
object LockedOut : AuthResult

/** The negative button was pressed while the device-credential fallback was offered. */
object Dismissed : AuthResult

typealias BiometricFailure = FailedResult
typealias BiometricAvailability = Availability
typealias KeySecurity = KeySecurityLevel

/** Whether a signing use needs the approval key (critical) or may use the touch key. */
class KeyUse(@JvmField val critical: Boolean)
