// Stand-in for Material3's Shapes (extraSmall, small, medium, large, extraLarge).
package z0;

import s0.d_2;

public class U0_2 {
    public final d_2 a, b, c, d, e;

    public U0_2(d_2 a, d_2 b, d_2 c, d_2 d, d_2 e) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
    }
}
