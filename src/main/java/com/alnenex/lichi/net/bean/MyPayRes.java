package com.alnenex.lichi.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat payment order as the web page hands it over, with the fields of WeChat's PayReq.
 */
public class MyPayRes {

    public String orderId;
    public String appId;
    public String mchId;
    public String prepayId;
    /**
     * "package" is a Java keyword, so the JSON key maps onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String nonceStr;
    public String timeStamp;
    public String paySign;
}
