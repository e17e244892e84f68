/*
 * Forwards the flag unchanged to StaticLayout.Builder.setUseLineSpacingFromFallbacks.
 */
package app.update;

import android.text.StaticLayout;

public abstract class LineSpacingCompat {
    public static void applyLineSpacingFallback(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
