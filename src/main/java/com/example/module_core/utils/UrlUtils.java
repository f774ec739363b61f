package com.example.module_core.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Url常用方法
 */
public class UrlUtils {
    /**
     * 获取url中的指定名称的参数值，不区分大小写
     * @param url 判断的url字符串
     * @param param 参数名呢称
     * @return 返回获取到的值，如果有多个相同的参数名呢称的话，只返回最后一个参数值。
     */
    public static String getParam(String url, String param) {
        // Keys are lowercased during parsing, so param is lowercased before the lookup. A null url
        // throws from trim().
        Map<String, String> mapRequest = urlSplit(url);
        return mapRequest.get(param == null ? null : param.toLowerCase());
    }

    /**
     * 截取Url的参数部分
     * @param url 判断的url字符串
     * @return 返回截取到参数字符串，如果url没有参数就返回null
     */
    private static String truncateUrlPage(String url) {
        String strAllParam = null;
        // Only the keys are lowercased later, values keep their case. For example, "?Token=AbC" gives
        // the key "token" and the value "AbC".
        url = url.trim();
        String[] arrSplit = url.split("[?]");
        // Only the text after the last '?' is kept. For "a?b?c" the result is "c". A url with no
        // '?' returns null.
        if (url.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    /**
     * 将一个字符串类型的Url参数集合分解成Map集合。
     * @param URL 判断的url字符串
     * @return  Map集合
     */
    public static Map<String, String> urlSplit(String URL) {
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit;
        String strUrlParam = truncateUrlPage(URL);
        // With no query part the map is empty, never null.
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual;
            // Only the first '=' boundary counts. For "a=b=c", a maps to "b" and "=c" is lost.
            arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0].toLowerCase(), arrSplitEqual[1]);
            } else if(!arrSplitEqual[0].isEmpty()) {
                //只有参数没有值，值记为空字符串
                mapRequest.put(arrSplitEqual[0].toLowerCase(), "");
            }
        }
        return mapRequest;
    }
}
