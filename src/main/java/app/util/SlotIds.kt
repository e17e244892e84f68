package app.util

/** Account slot ids as stored: "legacy" is the empty slot, any other id is 16 lowercase hex characters. */
object SlotIds {
    private val SLOT = Regex("^[0-9a-f]{16}$")

    /** The slot an id names, or null when it names none. */
    @JvmStatic
    fun normalize(id: String): String? = if (id == "legacy") "" else id.takeIf { SLOT.matches(it) }
}
