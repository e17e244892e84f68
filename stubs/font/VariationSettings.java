// Stand-in for compose-ui's FontVariation.Settings.
package font;

public final class VariationSettings {
    public VariationSettings(WeightVariation[] settings) {
    }
}
