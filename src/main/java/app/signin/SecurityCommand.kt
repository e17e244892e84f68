package app.signin

import auth.signin.LinkMessage
import device.api.Approval
import device.api.ClaimedSignin

/** What the main flow shows over the tabs (the view model's FlowState); the names below are what the view model calls the shared ones. */
interface SecurityCommand {
    typealias Idle = ProgressState
    typealias AddByScan = ScannerState
    typealias ApprovalPrompt = Approve
    typealias SigninPrompt = QrSignin
    typealias Linking = LinkCode
    typealias Decided = ResultState

    object ConfirmSignin : SecurityCommand
    object SigninProgress : SecurityCommand
    object AddByCode : SecurityCommand
    object ApprovalProgress : SecurityCommand
    object BackupUnlock : SecurityCommand
    object Devices : SecurityCommand
    object Security : SecurityCommand
    object History : SecurityCommand
    object Share : SecurityCommand
}

/** The tabs alone, nothing over them. */
object ProgressState : SecurityCommand

/** The camera, scanning a code; with an approval when scanning its QR secret. */
data class ScannerState(@JvmField val forApproval: Approval?) : SecurityCommand

/** A claimed QR sign-in waiting for this phone's answer. */
data class QrSignin(@JvmField val signin: ClaimedSignin) : SecurityCommand

/** A link ticket claimed: the code to type on the web, until it expires. */
data class LinkCode(
    @JvmField val session: LinkMessage,
    @JvmField val code: String,
    @JvmField val account: String,
    @JvmField val deviceName: String,
    @JvmField val expiresAtElapsedMs: Long,
) : SecurityCommand

/** This phone was linked by a web sign-in. */
data class LinkedState(@JvmField val mfaEnrolled: Boolean, @JvmField val canApprove: Boolean) : SecurityCommand

/** The answer given to an approval or QR sign-in. */
data class ResultState(@JvmField val outcome: ApprovalOutcome) : SecurityCommand

/** A link code scanned: the name this device takes before linking. */
data class LinkName(@JvmField val qr: auth.signin.LinkMessage) : SecurityCommand

/** A QR sign-in that several accounts on its server could answer: the account list to choose from. */
data class ChooseAccount(@JvmField val signin: auth.signin.SigninMessage) : SecurityCommand
