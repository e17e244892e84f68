// Stands in for compose-foundation's ContextMenuState.Status (CLOSED, or k0.m_2 open at an offset).
package k0;

public class n_2 {
    public static final n_2 CLOSED = new n_2();
}
