// Stands in for the context menu's popup position provider: the packed IntOffset it places the menu at.
package k0;

public final class h_2 {
    public final long a;

    public h_2(long position) {
        a = position;
    }
}
