// Stand-in for Material3's ColorSchemeKt: LocalColorScheme and the colour of a ColorSchemeKeyTokens value.
package z0;

public class G_2 {
    public static final C0.d1_2 a = new runtime.StaticLocal(() -> material.ColorPalettes.create(new long[29]));
    /** Token ordinal to the scheme's declaration index (-1: a fixed colour this scheme lacks). */
    private static final int[] TOKENS = {13, 22, 24, 21, 4, 20, 14, 23, 25, 1, 3, -1, -1, -1, 6, 8, -1, -1, 16, 18,
        10, 12, -1, -1, 26, 27, 0, 2, -1, -1, 28, 5, 7, -1, -1, 15, 29, 30, 31, 32, 33, 34, 35, 19, 17, 9, 11};

    public static long c(int token, E_2 scheme) {
        int i = token < TOKENS.length ? TOKENS[token] : -1;
        return i < 0 ? V0.t_2.g : scheme.all[i];
    }
}
