// Stands in for a material3 composable (shrunk) that lays out a content slot: a is its spacing, b runs the content.
package z0;

public final class i_2 {
    public static final float a = 8f;

    public static void b(K0.b_2 content, C0.p_2 composer, int changed) {
        content.h(composer, changed & 0xe);
    }
}
