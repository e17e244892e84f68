// Stands in for androidx.core's GradientColorInflaterCompat.ColorStops under this name.
package res;

import java.util.List;

/**
 * Holds gradient colors with their offsets from 0 to 1, in matching order.
 */
public final class GradientColors {
    public final int[] colors;
    public final float[] offsets;

    public GradientColors(List<Integer> colors, List<Float> offsets) {
        this.colors = new int[colors.size()];
        this.offsets = new float[offsets.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = colors.get(i);
            this.offsets[i] = offsets.get(i);
        }
    }

    public GradientColors(int start, int center, int end) {
        this.colors = new int[] {start, center, end};
        this.offsets = new float[] {0f, 0.5f, 1f};
    }

    public GradientColors(int start, int end) {
        this.colors = new int[] {start, end};
        this.offsets = new float[] {0f, 1f};
    }
}
