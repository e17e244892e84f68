// Stand-in for Material3's ShapesKt: LocalShapes.
package z0;

public final class V0_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> new material.ShapeSet(null, null, null, null, null));
}
