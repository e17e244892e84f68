/*
 * Holds text styles for the app's components beside AppTheme's type scale, built from AppTheme's
 * font families, so first use of this class initializes AppTheme before any style here.
 */
package app.theme;

import font.Weight;

import text.TypeStyle;

import units.TextUnits;

/**
 * Text styles used directly by the app's components, beside the Material type scale.
 */
public abstract class Typography {

    public static final TypeStyle displayLarge = new TypeStyle(0L, TextUnits.sp(48), Weight.BOLD,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(56), 16646105);

    public static final TypeStyle displayMedium = new TypeStyle(0L, TextUnits.sp(40), Weight.MEDIUM,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(48), 16646105);

    public static final TypeStyle displaySmall = new TypeStyle(0L, TextUnits.sp(32), Weight.BOLD,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(40), 16646105);

    /**
     * Shares a name with AppTheme's headlineLarge but is 14sp on 20sp lines instead of 32sp, so
     * the two are not interchangeable.
     */
    public static final TypeStyle headlineLarge = new TypeStyle(0L, TextUnits.sp(14), Weight.MEDIUM,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(20), 16646105);

    public static final TypeStyle headlineMedium = new TypeStyle(0L, TextUnits.sp(22), Weight.BOLD,
            AppTheme.headerFont, 0L, 0, TextUnits.sp(26), 16646105);

    /**
     * Unlike the other styles, passes TextUnits.em(0.8) where the rest pass 0L, and uses a
     * different final argument.
     */
    public static final TypeStyle headlineSmall = new TypeStyle(0L, TextUnits.sp(12), Weight.SEMI_BOLD,
            AppTheme.bodyFonts, TextUnits.em(0.8), 0, TextUnits.sp(16), 16645977);

    public static final TypeStyle titleLarge = new TypeStyle(0L, TextUnits.sp(11), Weight.MEDIUM,
            AppTheme.bodyFonts, 0L, 0, TextUnits.sp(14), 16646105);

    public static final TypeStyle titleMedium = new TypeStyle(0L, TextUnits.sp(16), Weight.MEDIUM,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(22), 16646105);

    /**
     * titleSmall is larger than titleMedium here: 20sp against 16sp.
     */
    public static final TypeStyle titleSmall = new TypeStyle(0L, TextUnits.sp(20), Weight.BOLD,
            AppTheme.labelFonts, 0L, 0, TextUnits.sp(28), 16646105);
}
