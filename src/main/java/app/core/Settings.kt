/*
 * Keeps per-account flags and web sessions in the private "settings" preferences file. Each key is
 * a fixed prefix plus ".<slot>", built by the companion functions so readers can form the same
 * key. Every write uses apply, which saves in the background.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The app's settings file, with the per-account keys. */
class Settings(app: Application) {
    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun setTouchEnabled(slot: String, enabled: Boolean) {
        prefs.edit().putBoolean(touchKey(slot), enabled).apply()
    }

    fun setQuickUnlock(slot: String, enabled: Boolean) {
        prefs.edit().putBoolean(quickUnlockKey(slot), enabled).apply()
    }

    /**
     * A null session removes the "session.<slot>" entry instead of storing a value.
     */
    fun putSession(slot: String, session: String?) {
        prefs.edit().putString("session.$slot", session).apply()
    }

    companion object {
        @JvmStatic
        fun touchKey(slot: String) = "touch_enabled.$slot"

        @JvmStatic
        fun quickUnlockKey(slot: String) = "vault_quick_unlock.$slot"

        @JvmStatic
        fun lastSeenKey(slot: String) = "history_last_seen.$slot"
    }
}
