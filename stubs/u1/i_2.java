// Stands in for compose-ui's SemanticsActions keys used by lazy lists (f ScrollToIndex, A GetScrollViewportLength).
package u1;

public final class i_2 {
    public static final u_2 f = new u_2("scrollToIndex"), A = new u_2("scrollViewportLength");
}
