// Stand-in for Material3's TypographyKt under its real name.
package z0;

public final class TypographyKt {
    public static final C0.d1_2 LocalTypography = n1_2.a;
}
