package app.signin

import app.share.SharePayload

/** Whether an account backup file is present, or being restored. */
sealed interface BackupState {
    object Present : BackupState
    object Absent : BackupState
    object Restoring : BackupState
}

/** Why a share stopped waiting. */
enum class StopReason { OTHER }

/** Sending the accounts to another device. */
interface ShareState {
    object Idle : ShareState
    typealias Sending = flow.ActiveState
    typealias Waiting = flow.WaitingState
    data class Failed(val payload: SharePayload) : ShareState
    data class Stopped(val reason: StopReason, val payload: SharePayload) : ShareState
    object Done : ShareState
}

/** Signing with the touch key after enrolling it. */
sealed interface TouchResult {
    data class Signed(val signature: String) : TouchResult
    object Cancelled : TouchResult
    object Fallback : TouchResult
}

/** A signature, and whether a biometric prompt made it. */
data class SignResult(@JvmField val signature: String, @JvmField val biometricUsed: Boolean)

/** How many times the app locked itself. */
class LockEvents {
    @JvmField var count = 0
    @JvmField var handled = 0
}
