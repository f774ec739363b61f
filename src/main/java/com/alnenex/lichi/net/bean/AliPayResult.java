/*
 * Carries three public string fields returned for a payment order: the body, the order id and the
 * trade number.
 */
package com.alnenex.lichi.net.bean;

public class AliPayResult {

    public String body;
    public String orderId;
    public String outTradeNo;

}
