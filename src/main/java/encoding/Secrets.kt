package encoding

import codec.Base32

/** The bytes of a Base32 secret, or null when it is not Base32. */
fun String.decodeSecret(): ByteArray? = Base32.decode(this)
