// Stand-in for foundation's Arrangement under another name: n0.j.
package layout;

public final class Arrangements {
    public static final n0.g_2 top = n0.j.c;

    public static n0.g_2 spacedBy(float space) {
        return n0.j.g(space);
    }
}
