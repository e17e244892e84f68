// Stand-in for compose-ui's semantics Role under another name: u1.g_2.
package semantics;

public final class SemanticRole extends u1.g_2 {
    public SemanticRole(int value) {
        super(value);
    }
}
