/*
 * Reads and writes string and boolean values in one private preferences file named by NAME. Each
 * call looks the file up again through the given context. Writes go through apply, and reads of a
 * missing key return the caller's default.
 */
package com.alnenex.lichi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The values the MVP screens keep between launches (the "Token", "mobile", the first-launch flag
 * and the web pages' cache), in one preferences file.
 */
public class PreferencesUtils {

    private static final String NAME = "lichi_preferences";

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void addToSharedPreferences(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void addToSharedPreferences(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getValueOfSharedPreferences(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    /**
     * A key stored as a string makes getBoolean throw ClassCastException instead of returning the
     * default.
     */
    public static boolean getValueOfSharedPreferences(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void removeSharedPreferences(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
