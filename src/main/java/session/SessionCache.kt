package session

/** What the app keeps for the current session while in the foreground, and whether a stop is left out of the lock count. */
object SessionCache {
    @JvmField var current: Any? = null
    @JvmField var suppressLockCount = false
}
