// Stands in for androidx.core's EdgeEffectCompat on API 31 (b getDistance, c onPullDistance).
package e2;

import android.widget.EdgeEffect;

public final class c_2 {
    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
