package app.signin

import app.update.UpdateInfo

/** A state of the in-app update (the update screen's UpdateState). */
interface InstallEvent

/** Why an update failed, in the order the update screen lists its messages. */
enum class FailureReason { NETWORK, INSTALL, VERIFY, SIGNATURE, CANCELLED, DAMAGED, NO_SPACE }

object Idle : InstallEvent

object Checking : InstallEvent

object UpToDate : InstallEvent

/** A download the user stopped; checking again offers it anew. */
object Paused : InstallEvent

data class Available(@JvmField val info: UpdateInfo) : InstallEvent

data class Downloading(@JvmField val bytes: Long, @JvmField val info: UpdateInfo) : InstallEvent
