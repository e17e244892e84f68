// Stand-in for compose-ui's FontVariation 'wght' setting.
package font;

public final class WeightVariation {
    public WeightVariation(int weight) {
    }
}
