// Stand-in for Material3's ColorSchemeKt under its real name.
package z0;

public final class ColorSchemeKt {
    public static final C0.d1_2 LocalColorScheme = G_2.a;
}
