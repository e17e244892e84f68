// Stand-in for Compose's Modifier under another name: O0.q_2.
package modifier;

public abstract class Modifier extends O0.q_2 {
    protected Modifier(O0.q_2 prev, String key, Object value) {
        super(prev, key, value);
    }
}
