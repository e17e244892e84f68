/*
 * Static helpers that pass straight through to newer Android APIs: one adds visible line bounds to
 * a cursor-anchor builder, the other marks a SecureEditText's accessibility data as sensitive.
 */
package app.vault2;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class AccessibilityCompat {
    public static void setLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f5, float f6) {
        builder.addVisibleLineBounds(f, f2, f5, f6);
    }

    public static void markSensitive(SecureEditText secureEditText) {
        secureEditText.setAccessibilityDataSensitive(1);
    }
}
