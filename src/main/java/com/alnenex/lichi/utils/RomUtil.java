/*
 * Tells the phone maker from Build.MANUFACTURER. For example, "honor" makes isEmui true.
 */
package com.alnenex.lichi.utils;

import android.os.Build;

/**
 * Which maker's system the phone runs, from its manufacturer name.
 */
public class RomUtil {

    private static boolean maker(String... names) {
        for (String name : names) {
            // The listed name is the receiver, so a null MANUFACTURER yields false instead of
            // throwing.
            if (name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmui() {
        return maker("HUAWEI", "HONOR");
    }

    public static boolean isMiui() {
        return maker("Xiaomi", "Redmi");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("OPPO");
    }
}
