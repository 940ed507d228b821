/*
 * Static helpers that read and write string and long values in one private preferences file named
 * "abcxyzvideo", shared by all four methods.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static String getStringPref(String key, String defaultValue, Context context) {
        SharedPreferences preferences = context.getSharedPreferences
                ("abcxyzvideo", Activity.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background.
     */
    public static void putStringPref(String key, String value, Context context) {
        context.getSharedPreferences("abcxyzvideo", Activity.MODE_PRIVATE)
                .edit()
                .putString(key, value).apply();
    }

    public static Long getLongPref(String key, Long defaultValue, Context context) {
        SharedPreferences preferences = context.getSharedPreferences
                ("abcxyzvideo", Activity.MODE_PRIVATE);
        // defaultValue is unboxed for getLong, so a null default throws a NullPointerException.
        return preferences.getLong(key, defaultValue);
    }

    public static void putLongPref(String key, Long value, Context context) {
        context.getSharedPreferences("abcxyzvideo", Activity.MODE_PRIVATE)
                .edit()
                .putLong(key, value).apply();
    }
}
