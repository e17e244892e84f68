// Stand-in for Material3's Typography under its real name: z0.m1_2.
package z0;

public class Typography extends m1_2 {
    public final w1.TextStyle titleMedium;

    public Typography(w1.H_2... styles) {
        super(styles);
        titleMedium = (w1.TextStyle) h;
    }
}
