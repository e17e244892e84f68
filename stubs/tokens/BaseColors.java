// Stand-in for Material3's dark colour tokens the theme reads: left unspecified, since nothing is drawn here.
package tokens;

public final class BaseColors {
    public static final long inversePrimary = V0.t_2.g, tertiaryContainer = V0.t_2.g, onTertiaryContainer = V0.t_2.g,
            inverseSurface = V0.t_2.g, inverseOnSurface = V0.t_2.g, scrim = V0.t_2.g, surfaceBright = V0.t_2.g,
            surfaceContainer = V0.t_2.g;
}
