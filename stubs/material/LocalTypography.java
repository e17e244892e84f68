// Stand-in for Material3's LocalTypography under another name: z0.n1_2.a.
package material;

public final class LocalTypography {
    public static final C0.d1_2 key = z0.n1_2.a, local = key, LOCAL = key;
}
