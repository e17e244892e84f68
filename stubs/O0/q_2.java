// Stand-in for Compose's Modifier: a plain chain of elements keeping what a node needs (click, toggle, tag, semantics).
package O0;

import ui.UiModifier;

public abstract class q_2 {
    public final q_2 prev;
    public final String key;
    public final Object value;

    protected q_2(q_2 prev, String key, Object value) {
        this.prev = prev;
        this.key = key;
        this.value = value;
    }

    /** then */
    public UiModifier d(q_2 other) {
        return other.key == null ? (UiModifier) this : new UiModifier(d(other.prev), other.key, other.value);
    }

    public UiModifier with(String key, Object value) {
        return new UiModifier(this, key, value);
    }
}
