package com.alnenex.lichi.utils;

/**
 * Server strings that may be absent, as never-null text.
 */
public class SafeString {

    public static String getString(String s) {
        // Null becomes ""; any other value, blanks included, is returned unchanged.
        return s == null ? "" : s;
    }
}
