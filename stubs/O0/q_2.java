// Stand-in for Compose's Modifier: a plain chain of elements keeping what a node needs (click, toggle, tag, semantics).
package O0;

public class q_2 {
    public final q_2 prev;
    public final String key;
    public final Object value;

    q_2() {
        this(null, null, null);
    }

    public q_2(q_2 prev, String key, Object value) {
        this.prev = prev;
        this.key = key;
        this.value = value;
    }

    /** then */
    public q_2 d(q_2 other) {
        return other.key == null ? this : new q_2(d(other.prev), other.key, other.value);
    }

    public q_2 with(String key, Object value) {
        return new q_2(this, key, value);
    }
}
