package app.signin

/** Finds the key slot of a linked device, or null when no account holds that device id. */
fun interface DeviceInfoLookup {
    fun lookup(deviceId: String): String?
}
