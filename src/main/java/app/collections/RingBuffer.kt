package app.collections

/** A fixed number of recent entries, and where the next one goes. */
class RingBuffer(val capacity: Int) {
    var position = 0
}
