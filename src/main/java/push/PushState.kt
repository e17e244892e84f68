package push

import androidx.compose.runtime.mutableStateOf

/** When the last push message and token arrived, and whether the app is in the foreground (then pushes post nothing). */
object PushState {
    @JvmField val lastMessageAt = mutableStateOf(0L)
    @JvmField val lastTokenAt = mutableStateOf(0L)
    @JvmField @Volatile var appInForeground = false
}
