/*
 * Builds the app's theme values once, at class initialization: a dark and a light Material
 * palette, dark and light InkoColors sets, corner shapes, three font families from variable font
 * resources pinned to single weights, and a type scale over those fonts. The static block runs top
 * to bottom, so the font families must be assigned before the type styles that reference them.
 * themeContent runs inside composition: it picks dark or light from the ThemeMode, falling back to
 * the device night mode for SYSTEM, and provides the matching InkoColors through LocalInkoColors
 * around the given content. Typography also reads the font families here, so first touching it
 * initializes this class first.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composable.ContentBlock;
import composable.ContentBlocks;

import app.auth.ui2.ToggleIconContent;

import defaults.DefaultProvider;

import font.FontSet;
import font.ResFont;
import font.VariationSettings;
import font.Weight;
import font.WeightVariation;

import graphics.ColorFactory;
import graphics.Colors;

import material.ColorPalette;
import material.ColorPalettes;
import material.ShapeSet;
import material.TypeScale;

import app.auth.ComposeActionLambda;

import runtime.ComposerState;
import runtime.Locals;
import runtime.RestartScope;
import runtime.StaticLocal;

import app.accounts.ThemeMode;

import shapes.RoundedCorners;

import support.Outlines;

import text.TypeStyle;

import tokens.BaseColors;

import units.TextUnits;

import v4.Lists;

/**
 * Color schemes, shapes, fonts and type scale of the app, and the composable that applies the
 * matching {@link InkoColors} for the chosen theme mode.
 */
public abstract class AppTheme {
    public static final ColorPalette DarkMaterialColors;
    public static final ColorPalette LightMaterialColors;
    public static final InkoColors DarkInkoColors;
    public static final InkoColors LightInkoColors;

    /** Composition local carrying the active {@link InkoColors}. */
    public static final StaticLocal LocalInkoColors;

    public static final ShapeSet AppShapes;
    public static final FontSet headerFont;
    public static final FontSet bodyFonts;
    public static final FontSet labelFonts;
    public static final TypeScale AppTypeScale;

    static {
        // One action color shared by both InkoColors sets, so the action color is the same in dark
        // and light mode.
        long actionColor = ColorFactory.fromArgb(4291753217L);
        StaticLocal colorSchemeLocal = ColorPalettes.local;
        // Every palette slot is passed explicitly and by position, mixing packed color literals
        // with BaseColors tokens; inserting or removing one argument shifts every later role.
        DarkMaterialColors =
            new ColorPalette(
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4278190080L),
                ColorFactory.fromArgb(4281018151L),
                ColorFactory.fromArgb(4294967295L),
                BaseColors.inversePrimary,
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4278190080L),
                ColorFactory.fromArgb(4282004789L),
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4278190080L),
                BaseColors.tertiaryContainer,
                BaseColors.onTertiaryContainer,
                ColorFactory.fromArgb(4280228892L),
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4280228892L),
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4281018151L),
                ColorFactory.fromArgb(4289308069L),
                ColorFactory.fromArgb(4293782764L),
                BaseColors.inverseSurface,
                BaseColors.inverseOnSurface,
                ColorFactory.fromArgb(4294937216L),
                ColorFactory.fromArgb(4278190080L),
                ColorFactory.fromArgb(4282064669L),
                ColorFactory.fromArgb(4294937216L),
                ColorFactory.fromArgb(4286939264L),
                ColorFactory.fromArgb(4282004789L),
                BaseColors.scrim,
                BaseColors.surfaceBright,
                BaseColors.surfaceContainer,
                ColorFactory.fromArgb(4281018151L),
                ColorFactory.fromArgb(4282004789L),
                ColorFactory.fromArgb(4282004789L),
                ColorFactory.fromArgb(4280228892L),
                ColorFactory.fromArgb(4279044875L));

        // Built through the ColorPalettes.create factory instead of the constructor; every color
        // here is a literal, with no BaseColors tokens.
        LightMaterialColors =
            ColorPalettes.create(
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4294967295L),
                ColorFactory.fromArgb(4292466389L),
                ColorFactory.fromArgb(4278190080L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4294967295L),
                ColorFactory.fromArgb(4292466389L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4294967295L),
                ColorFactory.fromArgb(4294045935L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4294045935L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4293321955L),
                ColorFactory.fromArgb(4284373337L),
                ColorFactory.fromArgb(4289930782L),
                ColorFactory.fromArgb(4294967295L),
                ColorFactory.fromArgb(4294434524L),
                ColorFactory.fromArgb(4289930782L),
                ColorFactory.fromArgb(4285952369L),
                ColorFactory.fromArgb(4291676874L),
                ColorFactory.fromArgb(4293321955L),
                ColorFactory.fromArgb(4292466389L),
                ColorFactory.fromArgb(4292466389L),
                ColorFactory.fromArgb(4294045935L),
                ColorFactory.fromArgb(4294638072L),
                808982544,
                8);

        // Arguments map by position to action, onAction, actionBorder, success, hero, onHero,
        // onHeroVariant, heroContainer, heroOutline and onHeroSuccess.
        DarkInkoColors =
            new InkoColors(
                actionColor,
                Colors.WHITE,
                Colors.BORDER,
                ColorFactory.fromArgb(4285517964L),
                ColorFactory.fromArgb(4279044875L),
                ColorFactory.fromArgb(4293782764L),
                ColorFactory.fromArgb(4289308069L),
                ColorFactory.fromArgb(4281018151L),
                ColorFactory.fromArgb(4286939264L),
                ColorFactory.fromArgb(4288406154L));

        // Shares action, onAction, onHeroVariant, heroContainer and onHeroSuccess with the dark
        // set; actionBorder, success, hero, onHero and heroOutline differ.
        LightInkoColors =
            new InkoColors(
                actionColor,
                Colors.WHITE,
                Colors.WHITE,
                ColorFactory.fromArgb(4279922222L),
                ColorFactory.fromArgb(4279505426L),
                ColorFactory.fromArgb(4294967295L),
                ColorFactory.fromArgb(4289308069L),
                ColorFactory.fromArgb(4281018151L),
                ColorFactory.fromArgb(4282004789L),
                ColorFactory.fromArgb(4288406154L));

        // Content under themeContent reads the set provided there; outside such a provider the
        // value comes from the DefaultProvider.
        LocalInkoColors = new StaticLocal(new DefaultProvider(3));

        // Corner sizes grow through the set, 8, 8, 12, 16 and 16, in constructor order.
        AppShapes =
            new ShapeSet(
                RoundedCorners.of(8f),
                RoundedCorners.of(8f),
                RoundedCorners.of(12f),
                RoundedCorners.of(16f),
                RoundedCorners.of(16f));

        // Each variableFont call validates its weight; an invalid weight here throws inside the
        // static initializer, so loading the class fails with ExceptionInInitializerError.
        headerFont = new FontSet(Lists.of(new ResFont[] {
            variableFont(2131296258, Weight.BOLD)}));
        // Four entries from one font resource, each pinned to a different weight so the right face
        // is chosen by weight.
        bodyFonts = new FontSet(Lists.of(new ResFont[] {
            variableFont(2131296256, Weight.NORMAL),
            variableFont(2131296256, Weight.MEDIUM),
            variableFont(2131296256, Weight.SEMI_BOLD),
            variableFont(2131296256, Weight.BOLD)}));
        // Used only by Typography's styles, not by the type scale built below.
        labelFonts = new FontSet(Lists.of(new ResFont[] {
            variableFont(2131296257, Weight.MEDIUM),
            variableFont(2131296257, Weight.BOLD)}));

        // Each style gives a font size and a larger line height, for example 24sp text on 30sp
        // lines; headlines and titleLarge use headerFont, all other styles bodyFonts.
        TypeStyle headlineSmall = new TypeStyle(0L, TextUnits.sp(24), Weight.BOLD, headerFont, 0L, 0,
                TextUnits.sp(30), 16646105);
        TypeStyle titleLarge = new TypeStyle(0L, TextUnits.sp(22), Weight.BOLD, headerFont, 0L, 0,
                TextUnits.sp(28), 16646105);
        TypeStyle titleMedium = new TypeStyle(0L, TextUnits.sp(16), Weight.SEMI_BOLD, bodyFonts, 0L, 0,
                TextUnits.sp(22), 16646105);
        TypeStyle bodyLarge = new TypeStyle(0L, TextUnits.sp(16), Weight.NORMAL, bodyFonts, 0L, 0,
                TextUnits.sp(22), 16646105);
        TypeStyle bodyMedium = new TypeStyle(0L, TextUnits.sp(14), Weight.NORMAL, bodyFonts, 0L, 0,
                TextUnits.sp(20), 16646105);
        TypeStyle labelLarge = new TypeStyle(0L, TextUnits.sp(16), Weight.SEMI_BOLD, bodyFonts, 0L, 0,
                TextUnits.sp(22), 16646105);
        TypeStyle labelMedium = new TypeStyle(0L, TextUnits.sp(12), Weight.MEDIUM, bodyFonts, 0L, 0,
                TextUnits.sp(16), 16646105);
        // Same values as labelMedium.
        TypeStyle labelSmall = new TypeStyle(0L, TextUnits.sp(12), Weight.MEDIUM, bodyFonts, 0L, 0,
                TextUnits.sp(16), 16646105);
        TypeStyle bodySmall = new TypeStyle(0L, TextUnits.sp(12), Weight.NORMAL, bodyFonts, 0L, 0,
                TextUnits.sp(16), 16646105);
        TypeStyle titleSmall = new TypeStyle(0L, TextUnits.sp(14), Weight.SEMI_BOLD, bodyFonts, 0L, 0,
                TextUnits.sp(20), 16646105);
        TypeStyle headlineMedium = new TypeStyle(0L, TextUnits.sp(28), Weight.BOLD, headerFont, 0L, 0,
                TextUnits.sp(34), 16646105);
        TypeStyle headlineLarge = new TypeStyle(0L, TextUnits.sp(32), Weight.BOLD, headerFont, 0L, 0,
                TextUnits.sp(40), 16646105);
        // Styles are passed by position, largest to smallest within each group, so a swapped
        // argument silently changes which role a style fills.
        AppTypeScale = new TypeScale(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 7);
    }

    /** Provides the {@link InkoColors} matching {@code choice} to {@code content}. */
    public static final void themeContent(ThemeMode choice, ContentBlock content, ComposerState composer,
            int changed) {
        // The restart group opened here is closed by endRestartGroup below on both the skip and
        // the compose path.
        composer.startRestartGroup(1709620878);
        // Compose change tracking: skip when neither argument changed.
        int dirty;
        // When the caller has not already reported the state of choice, ask the composer: 4 marks
        // it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(choice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for content with 32 or 16; with changed 0 and both arguments unchanged,
        // dirty is 2 | 16 = 18, and 18 & 0x13 is 18, so the body is skipped when the composer
        // allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Replace group around the dark/light decision, closed by endGroup(false) before the
            // colors are provided.
            composer.startReplaceGroup(114380867);
            boolean isDark = true;
            if (choice == ThemeMode.SYSTEM) {
                // Only SYSTEM mode reads the device configuration; anything but the night flag
                // gives the light set.
                Configuration configuration = (Configuration) composer.consume(
                        AndroidCompositionLocals_androidKt.getLocalConfiguration());
                if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                    isDark = false;
                }
            } else if (choice != ThemeMode.DARK) {
                isDark = false;
            }
            composer.endGroup(false);
            InkoColors colors = isDark ? DarkInkoColors : LightInkoColors;
            // Content is wrapped in a remembered ToggleIconContent that also receives isDark, and
            // runs with LocalInkoColors bound to the chosen set.
            Locals.provide(LocalInkoColors.provides(colors),
                    ContentBlocks.remember(-1951546930, new ToggleIconContent(isDark, (K0.b_2) content), composer), composer, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a block holding the same changed, choice and content so the group can be
            // rerun on its own; skipped when no scope is returned.
            scope.updateBlock = new ComposeActionLambda(changed, 14, choice, content);
        }
    }

    /** Font resource {@code resId} pinned to {@code weight} through its 'wght' variation axis. */
    public static final ResFont variableFont(int resId, Weight weight) {
        int weightValue = weight.value;
        // Accepts weights 1 to 1000 inclusive; a value of 0 or 1001 throws
        // IllegalArgumentException.
        if (1 > weightValue || weightValue >= 1001) {
            String message = Outlines.append("'wght' value must be in [1, 1000]. Actual: ", weightValue).toString();
            throw new IllegalArgumentException(message);
        }
        WeightVariation[] settings = {new WeightVariation(weightValue)};
        VariationSettings variationSettings = new VariationSettings(settings);
        // The font keeps the requested weight both as its declared weight and as its 'wght' axis
        // setting.
        return new ResFont(resId, weight, 0, variationSettings, 0);
    }
}
