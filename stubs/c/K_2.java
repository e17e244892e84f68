// Stand-in for androidx.activity.SystemBarStyle (shrunk name), the "auto" form: a scrim for light and for dark mode.
package c;

public final class K_2 {
    private final int lightScrim;
    private final int darkScrim;

    public K_2(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
