// Stand-in for Material3's ColorDarkTokens: the dark scheme's defaults the theme reads.
package tokens;

public final class BaseColors {
    public static final long inversePrimary = 0xFF6750A4L << 32, tertiaryContainer = 0xFF633B48L << 32,
            onTertiaryContainer = 0xFFFFD8E4L << 32, inverseSurface = 0xFFE6E0E9L << 32,
            inverseOnSurface = 0xFF322F35L << 32, scrim = 0xFF000000L << 32, surfaceBright = 0xFF3B383EL << 32,
            surfaceContainer = 0xFF211F26L << 32;
}
