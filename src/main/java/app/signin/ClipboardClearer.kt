/*
 * After 30 seconds, clears the clipboard only if its first item still reads label, leaving later
 * copies untouched.
 */
package app.signin

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import kotlinx.coroutines.delay

class ClipboardClearer(private val label: String, private val clipboard: ClipboardManager) {
    suspend operator fun invoke() {
        delay(30_000)
        val current = runCatching { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
            .getOrNull()
        if (current == label) {
            // clearPrimaryClip needs API 28, so older versions overwrite with an empty plain-text
            // clip instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clipboard.clearPrimaryClip()
            else clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }
}
