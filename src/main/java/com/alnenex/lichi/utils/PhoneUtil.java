package com.alnenex.lichi.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Checks of the phone number fields: a mainland mobile number, 11 digits starting with 1.
 */
public class PhoneUtil {

    public static boolean isPhoneNumber(String phone) {
        // Checks the format only, not whether the number exists.
        return RegexUtils.isMobileSimple(phone);
    }
}
