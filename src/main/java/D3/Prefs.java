package D3;

import android.content.SharedPreferences;

/**
 * A preferences file read by key; a missing key reads as null.
 */
public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
