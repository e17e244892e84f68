// Stand-in for compose-ui's ResourceFont.
package font;

public final class ResFont {
    public final int resId;
    public final Weight weight;

    /**
     * Style, variation settings and loading strategy are dropped, whereas compose-ui's
     * ResourceFont keeps them.
     */
    public ResFont(int resId, Weight weight, int style, VariationSettings settings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
    }
}
