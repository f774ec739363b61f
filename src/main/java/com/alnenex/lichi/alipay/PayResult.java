/*
 * Splits the raw pay result on ';' and takes the text inside the braces after each known key;
 * fields stay null when the input is empty or a key is absent.
 */
package com.alnenex.lichi.alipay;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 返回的结果，格式为 resultStatus={9000};memo={...};result={...}。
 * resultStatus 为 9000 表示支付成功
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with result.
            if (item.startsWith("resultStatus")) {
                resultStatus = gatValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = gatValue(item, "result");
            } else if (item.startsWith("memo")) {
                memo = gatValue(item, "memo");
            }
        }
    }

    /**
     * Takes the text between key={ and the item's last }; for memo={ok} that is ok, and an item
     * without both gives an empty string.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
