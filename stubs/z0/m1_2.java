// Stand-in for Material3's Typography: the fifteen styles in declaration order.
package z0;

import w1.H_2;

public class m1_2 {
    public final H_2 a, b, c, d, e, f, g, h, i, j_2, k, l, m, n, o;

    public m1_2(H_2... s) {
        a = s[0]; b = s[1]; c = s[2]; d = s[3]; e = s[4]; f = s[5]; g = s[6]; h = s[7];
        i = s[8]; j_2 = s[9]; k = s[10]; l = s[11]; m = s[12]; n = s[13]; o = s[14];
    }
}
