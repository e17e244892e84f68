// Stands in for compose-ui's NodeCoordinator: u0 its tail node, N its packed size, L localToRoot.
package n1;

public abstract class t_2 implements androidx.compose.ui.layout.LayoutCoordinates {
    public O0.p_2 u0;
    public long N;

    public abstract long L(long relativeToLocal);
}
