// Stand-in for foundation's Arrangement under another name: n0.j.
package layout;

public final class Arrangement {
    public static final n0.g_2 TOP = n0.j.c;

    public static n0.g_2 spacedBy(float space) {
        return n0.j.g(space);
    }
}
