// Stands in for androidx.core's EdgeEffectCompat before API 31 (a is onPull).
package e2;

import android.widget.EdgeEffect;

public final class b_2 {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
