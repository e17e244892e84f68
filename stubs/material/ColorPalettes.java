// Stand-in for Material3's lightColorScheme and LocalColorScheme under other names.
package material;

public final class ColorPalettes {
    public static final runtime.StaticLocal local = (runtime.StaticLocal) z0.G_2.a;
    /** Scheme indices that this lightColorScheme form leaves to their defaults. */
    private static final int[] DEFAULTED = {4, 11, 12, 19, 20, 21, 28, 29, 30};

    /** 27 colours in scheme order without the defaulted ones, then the two default masks. */
    public static ColorPalette create(long... given) {
        long[] all = new long[36];
        for (int i = 0, g = 0, d = 0; i < 36; i++) {
            if (d < DEFAULTED.length && DEFAULTED[d] == i) {
                all[i] = i == 19 ? all[0] : V0.t_2.g;
                d++;
            } else {
                all[i] = given[g++];
            }
        }
        return new ColorPalette(all);
    }
}
