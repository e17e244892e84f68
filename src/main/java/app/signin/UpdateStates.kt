package app.signin

/** A state of the in-app update (the update screen's UpdateState). */
interface InstallEvent

/** Why an update failed, in the order the update screen lists its messages. */
enum class FailureReason { NETWORK, INSTALL, VERIFY, SIGNATURE, CANCELLED, DAMAGED, NO_SPACE }
