package com.alnenex.lichi.utils;

/**
 * The password rule of registration and reset: 6 to 20 characters.
 */
public class PasswordCheckUtil {

    public static boolean verifyPwd(String pwd) {
        // Checks length only, and the bounds are inclusive: 6 and 20 pass, 5 and 21 fail, and null
        // fails.
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 20;
    }
}
