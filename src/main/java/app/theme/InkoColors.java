/*
 * Holds ten theme colors beyond the Material scheme as packed long values, fixed at construction.
 * AppTheme creates one dark and one light instance, and themeContent provides one of them to
 * composed content. equals, hashCode and toString cover every field in declaration order, each
 * color going through the Colors helpers.
 */
package app.theme;

import graphics.Colors;
import support.Outlines;

/**
 * Theme colors kept beside the Material color scheme, each stored as a packed color value.
 */
public final class InkoColors {
    public final long action;
    public final long onAction;
    public final long actionBorder;
    public final long success;
    public final long hero;
    public final long onHero;
    public final long onHeroVariant;
    public final long heroContainer;
    public final long heroOutline;
    public final long onHeroSuccess;

    /**
     * Parameters are positional and all of type long, so swapping two arguments compiles and
     * silently swaps the colors.
     */
    public InkoColors(long action, long onAction, long actionBorder, long success, long hero, long onHero,
            long onHeroVariant, long heroContainer, long heroOutline, long onHeroSuccess) {
        this.action = action;
        this.onAction = onAction;
        this.actionBorder = actionBorder;
        this.success = success;
        this.hero = hero;
        this.onHero = onHero;
        this.onHeroVariant = onHeroVariant;
        this.heroContainer = heroContainer;
        this.heroOutline = heroOutline;
        this.onHeroSuccess = onHeroSuccess;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof here matches only InkoColors itself.
        if (!(o instanceof InkoColors)) {
            return false;
        }
        InkoColors other = (InkoColors) o;
        // Each field is compared with Colors.equal in declaration order, returning at the first
        // mismatch.
        if (!Colors.equal(action, other.action)) {
            return false;
        }
        if (!Colors.equal(onAction, other.onAction)) {
            return false;
        }
        if (!Colors.equal(actionBorder, other.actionBorder)) {
            return false;
        }
        if (!Colors.equal(success, other.success)) {
            return false;
        }
        if (!Colors.equal(hero, other.hero)) {
            return false;
        }
        if (!Colors.equal(onHero, other.onHero)) {
            return false;
        }
        if (!Colors.equal(onHeroVariant, other.onHeroVariant)) {
            return false;
        }
        if (!Colors.equal(heroContainer, other.heroContainer)) {
            return false;
        }
        if (!Colors.equal(heroOutline, other.heroOutline)) {
            return false;
        }
        if (!Colors.equal(onHeroSuccess, other.onHeroSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = Colors.stability;
        int result = Outlines.hashStep(Outlines.hashStep(Outlines.hashStep(Outlines.hashStep(Outlines.hashStep(
                Outlines.hashStep(Outlines.hashStep(Outlines.hashStep(Long.hashCode(action) * 31, 31, onAction), 31,
                        actionBorder), 31, success), 31, hero), 31, onHero), 31, onHeroVariant), 31,
                heroContainer), 31, heroOutline);
        return Long.hashCode(onHeroSuccess) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered through Colors.describe in declaration order.
        return "InkoColors(action=" + Colors.describe(action) + ", onAction=" + Colors.describe(onAction)
                + ", actionBorder=" + Colors.describe(actionBorder) + ", success=" + Colors.describe(success)
                + ", hero=" + Colors.describe(hero) + ", onHero=" + Colors.describe(onHero) + ", onHeroVariant="
                + Colors.describe(onHeroVariant) + ", heroContainer=" + Colors.describe(heroContainer)
                + ", heroOutline=" + Colors.describe(heroOutline) + ", onHeroSuccess="
                + Colors.describe(onHeroSuccess) + ")";
    }
}
