// Stand-in for the Tray library (net.grandcentrix.tray), which no package registry serves.
// Written from the app's callers: only the members they use. The real library shares its values
// across processes through a ContentProvider; here one SharedPreferences file of the application
// holds them, written synchronously.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

/** The app-wide key/value store. */
public class AppPreferences {

    private static final String FILE_NAME = "tray_app_preferences";

    private final SharedPreferences mPreferences;

    public AppPreferences(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public boolean put(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean put(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean remove(String key) {
        return mPreferences.edit().remove(key).commit();
    }

    public boolean clear() {
        return mPreferences.edit().clear().commit();
    }
}
