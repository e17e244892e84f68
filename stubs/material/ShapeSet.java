// Stand-in for Material3's Shapes under another name: z0.U0_2, the class each shape set is made as.
package material;

import s0.d_2;

public class ShapeSet extends z0.U0_2 {
    public ShapeSet(d_2 extraSmall, d_2 small, d_2 medium, d_2 large, d_2 extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }
}
