package app.auth.ui2;

public final class OptionItem {
    public final int iconResId;
    public final String title;
    public final boolean selected;
    public final boolean enabled;

    /**
     * For example, n = 12 forces both flags false and n = 4 forces only selected false. Other bits
     * are ignored, so title and iconResId always come from the arguments.
     */
    public OptionItem(String title, int iconResId, boolean selected, boolean enabled, int n) {
        // mask bits 4 and 8 fall back to the default value of the flags
        if ((n & 4) != 0) {
            selected = false;
        }
        if ((n & 8) != 0) {
            enabled = false;
        }
        this.title = title;
        this.iconResId = iconResId;
        this.selected = selected;
        this.enabled = enabled;
    }
}
