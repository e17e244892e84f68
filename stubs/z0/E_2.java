// Stand-in for Material3's ColorScheme: the 36 colours in declaration order, and the cached button colours.
package z0;

public class E_2 {
    final long[] all;
    public final long n, p, q, s, w, y, z, A, B, F, G;
    public r_2 K, M;
    public g0_2 Q;

    public E_2(long... colors) {
        all = colors;
        n = colors[13];
        p = colors[15];
        q = colors[16];
        s = colors[18];
        w = colors[22];
        y = colors[24];
        z = colors[25];
        A = colors[26];
        B = colors[27];
        F = colors[31];
        G = colors[32];
    }
}
