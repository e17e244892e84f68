/*
 * The values DeviceApi reads out of the device API's replies.
 */
package device.api

import app.update.UpdateInfo
import auth.signin.SigninType

/**
 * DeviceError is the same type as ErrorCode under a second name, not a separate type.
 */
typealias DeviceError = ErrorCode

/**
 * A null receiver and a zero-length array both give true, and an array of one or more bytes gives
 * false.
 */
fun ByteArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

data class DeviceState(
    @JvmField val accountId: String,
    @JvmField val actions: DeviceActions?,
    @JvmField val appUpdate: UpdateInfo?,
    @JvmField val accountEmail: String,
    @JvmField val displayName: String,
    @JvmField val deviceName: String,
    @JvmField val devices: List<Device>,
    @JvmField val mfaEnrolled: Boolean,
    @JvmField val canApprove: Boolean,
    @JvmField val mfaSetup: Boolean,
    @JvmField val qrSignin: Boolean,
    @JvmField val qrSigninEnabled: Boolean,
    @JvmField val qrSigninAllowed: Boolean,
    @JvmField val push: Boolean,
    @JvmField val pushRegistered: Boolean,
    @JvmField val touchKey: Boolean?,
)

/**
 * model and lastUsedTime may be null. Both times are kept as strings rather than parsed.
 */
data class Device(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val model: String?,
    @JvmField val createdTime: String,
    @JvmField val lastUsedTime: String?,
    @JvmField val isCurrent: Boolean,
)

data class MfaSetup(@JvmField val factorId: String, @JvmField val secret: String, @JvmField val accountName: String, @JvmField val label: String)

/**
 * A `when` over LinkStatus can be exhaustive with this file's three subtypes. Only ConfirmedState
 * carries data, a device id. ClaimedState and PendingState are single objects, so they are
 * compared by identity.
 */
sealed interface LinkStatus

data class ConfirmedState(@JvmField val deviceId: String) : LinkStatus

data object ClaimedState : LinkStatus

data object PendingState : LinkStatus

data class AttestToken(@JvmField val expiresIn: Int, @JvmField val keyId: String, @JvmField val keySecret: String)

data class SigninResult(
    @JvmField val deviceId: String,
    @JvmField val accountEmail: String,
    @JvmField val displayName: String,
    @JvmField val mfaEnrolled: Boolean,
    @JvmField val canApprove: Boolean,
)

data class HistoryEntry(
    @JvmField val type: String,
    @JvmField val success: Boolean,
    @JvmField val reason: String?,
    @JvmField val ip: String?,
    @JvmField val browser: String?,
    @JvmField val system: String?,
    @JvmField val epochMs: String,
)

data class DeviceSession(
    @JvmField val id: String,
    @JvmField val browser: String?,
    @JvmField val system: String?,
    @JvmField val ip: String?,
    @JvmField val createdTime: String,
    @JvmField val lastActivityTime: String,
    @JvmField val byQr: Boolean,
    @JvmField val byThisDevice: Boolean,
)

/**
 * ApprovalRepository.pendingKinds keeps only kind from each approval. createdTime is a string,
 * while expiresBy is a Long.
 */
data class Approval(
    @JvmField val deviceId: String,
    @JvmField val id: String,
    @JvmField val kind: SigninType,
    @JvmField val options: List<String>,
    @JvmField val nonce: String,
    @JvmField val ip: String?,
    @JvmField val userAgent: String?,
    @JvmField val createdTime: String,
    @JvmField val expiresBy: Long,
)

/**
 * numberOptions holds the numbers offered for this claimed sign-in as strings.
 */
data class ClaimedSignin(
    @JvmField val deviceId: String,
    @JvmField val id: String,
    @JvmField val nonce: String,
    @JvmField val browser: String?,
    @JvmField val system: String?,
    @JvmField val ip: String?,
    @JvmField val createdTime: String,
    @JvmField val sameNetwork: Boolean,
    @JvmField val knownBrowser: Boolean,
    @JvmField val expiresBy: Long,
    @JvmField val numberOptions: List<String>,
)
