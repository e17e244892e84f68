// Stand-in for foundation's Arrangement (no layout is measured here).
package n0;

public final class j {
    public static final g_2 a = new g_2(), c = new g_2();

    public static g_2 g(float space) { return new g_2(); }
    public static g_2 h(float space) { return new g_2(); }
}
