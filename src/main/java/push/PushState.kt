package push

import androidx.compose.runtime.mutableStateOf

/** When the last push message and token arrived, and whether the app is in the foreground (then pushes post nothing). */
object PushState {
    val lastMessageAt = mutableStateOf(0L)
    val lastTokenAt = mutableStateOf(0L)
    @JvmField @Volatile var appInForeground = false
}
