/*
 * Shows short toast messages from a string resource or from plain text, and parses numeric strings
 * into int or long. Parsing drops everything from the first dot and returns the caller's default
 * when the input cannot be parsed.
 */
package com.zalrerex.comon_ui.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class StringUtils {


    public static void tip(Context context, int id){
        Toast.makeText(context,getString(context,id), Toast.LENGTH_SHORT).show();
    }

    public static void tip(Context context,String str){
        Toast.makeText(context,str, Toast.LENGTH_SHORT).show();
    }

    private static String getString(Context context, int id){
        return context.getResources().getString(id);
    }


    /**
     * 转化数字类型的字符串，小数部分直接截断
     * */
    public static int getInt(String val, int defaultValue){
        // Null or empty input returns the default without any parsing.
        if(TextUtils.isEmpty(val))return defaultValue;
        if(val.contains(".")){
            // Truncates toward zero: "12.9" becomes 12 and "-3.7" becomes -3, while ".5" leaves an
            // empty string that fails to parse and yields the default.
            val = val.substring(0, val.indexOf("."));
        }
        try {
            // Any parse failure, including a value outside the int range such as "3000000000",
            // falls through to the default.
            return Integer.parseInt(val);
        }catch (Exception e){}
        return defaultValue;
    }

    /**
     * 转化数字类型的字符串，小数部分直接截断
     * */
    public static long getLong(String val, long defaultValue){
        if(TextUtils.isEmpty(val))return defaultValue;
        if(val.contains(".")){
            val = val.substring(0, val.indexOf("."));
        }
        try {
            return Long.parseLong(val);
        }catch (Exception e){}
        return defaultValue;
    }




}
