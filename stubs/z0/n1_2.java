// Stand-in for Material3's TypographyKt: LocalTypography.
package z0;

public class n1_2 {
    public static final C0.d1_2 a = new C0.d1_2(material.TypeScale::new);
}
