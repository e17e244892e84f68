package app.signin

import auth.signin.OtpAccount

/** Where the OTP accounts stand: Open(items) once unlocked, AuthController when none are stored, Unavailable while stored ones are locked. */
interface OpenEvent

object AuthController : OpenEvent

object Unavailable : OpenEvent

/** One OTP account kept on this phone. */
data class ItemRecord(@JvmField val id: String, @JvmField val account: OtpAccount, @JvmField val pinned: Boolean)
