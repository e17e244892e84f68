package app.devices

import auth.signin.ClientParts

/** Names the browser and the system a sign-in request came from, read from its user agent. */
object DeviceResolver {
    private val browsers = listOf("Edg/" to "Edge", "OPR/" to "Opera", "Firefox/" to "Firefox", "Chrome/" to "Chrome", "Safari/" to "Safari")
    private val systems = listOf(
        "Windows" to "Windows", "iPhone" to "iOS", "iPad" to "iPadOS", "Mac OS X" to "macOS",
        "Android" to "Android", "CrOS" to "ChromeOS", "Linux" to "Linux",
    )

    @JvmStatic
    fun resolveLink(userAgent: String?): ClientParts {
        val agent = userAgent ?: ""
        return ClientParts(browsers.firstOrNull { it.first in agent }?.second, systems.firstOrNull { it.first in agent }?.second)
    }
}
