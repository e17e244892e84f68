// Stands in for ContextMenuState.Status.Open: the packed offset it opened at.
package k0;

public final class m_2 extends n_2 {
    public final long a;

    public m_2(long offset) {
        a = offset;
    }
}
