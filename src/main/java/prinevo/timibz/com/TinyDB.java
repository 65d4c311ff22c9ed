package prinevo.timibz.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values in the default shared preferences. A missing int reads as 0 and
 * a missing string as "".
 */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key) {
        // A stored 0 and a missing key read the same.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply saves in the background. Later reads through these preferences see the value at
        // once.
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
