// Stands in for compose-foundation's TextPreparedSelectionState (shrunk name): the cached x position (a).
package x0;

public final class S_2 {
    public Float a;
}
