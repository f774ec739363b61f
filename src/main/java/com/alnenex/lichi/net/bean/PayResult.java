package com.alnenex.lichi.net.bean;

import java.util.Map;

/**
 * The outcome of an Alipay payment (PayTask.payV2): resultStatus ("9000" when paid) and result.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    /**
     * A null map leaves both fields null instead of throwing. Missing keys also give null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
