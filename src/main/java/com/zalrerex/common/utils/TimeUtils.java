package com.zalrerex.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A message time given in seconds: "HH:mm" for today, "MM-dd HH:mm" for another day. Text that
     * is not a number is returned as it is.
     */
    public static String displayTime(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        long time;
        try {
            time = Long.parseLong(seconds) * 1000;
        } catch (NumberFormatException e) {
            return seconds;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * A time given in seconds as "HH:mm".
     */
    public static String displayDurationHHMM(long seconds) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
