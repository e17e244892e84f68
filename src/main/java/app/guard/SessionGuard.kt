package app.guard

import app.parser.ComplexColorReader

/** The vault session's generation; a mark (the slot as data, the generation as position) goes stale when either changes. */
class SessionGuard {
    var generation = 0

    fun mark(slot: String) = ComplexColorReader(slot).also { it.position = generation }
}
