// Stands in for compose-foundation's LazyListState: its layout info (g), scroll position (d: first index b, offset c), a() canScrollForward, scrollToItem.
package o0

class u_2 {
    class Info(@JvmField val n: l0.O_2, @JvmField val q: l1.G_2, @JvmField val k: Int, @JvmField val o: Int)
    class Position(@JvmField val b: C0.j0_2, @JvmField val c: C0.j0_2)

    @JvmField val d = Position(C0.d_2.I(0), C0.d_2.I(0))

    fun g() = Info(l0.O_2.Vertical, l1.G_2(0, 0), 0, 0)

    fun a() = false

    suspend fun scrollToItem(index: Int) {
        d.b.intValue = index
        d.c.intValue = 0
    }
}
