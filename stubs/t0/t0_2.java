// Stands in for compose-foundation's UndoManager (shrunk name): f forces the next snapshot.
package t0;

public final class t0_2 {
    public boolean f;
}
