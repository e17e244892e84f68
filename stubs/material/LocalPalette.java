// Stand-in for Material3's LocalColorScheme under another name: z0.G_2.a.
package material;

public final class LocalPalette {
    public static final C0.d1_2 key = z0.G_2.a;
}
