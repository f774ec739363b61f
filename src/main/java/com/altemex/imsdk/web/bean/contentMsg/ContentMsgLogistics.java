/*
 * Holds an order's shipment: the order number, courier company and tracking number. getAbstract
 * shows the tracking number, or the label [物流] when it is null, so a card without tracking still
 * has a summary.
 */
package com.altemex.imsdk.web.bean.contentMsg;

/**
 * Logistics card: the shipment of an order. Sent as msg.logistics.
 */
public class ContentMsgLogistics implements ContentMsg {

    private String orderNo;

    private String expressCompany;

    private String trackNumber;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public String getAbstract() {
        // The order number is never used as a fallback; only the tracking number or the label
        // appears.
        return trackNumber != null ? trackNumber : "[物流]";
    }

    @Override
    public String toString() {
        return "ContentMsgLogistics{" +
                "orderNo='" + orderNo + '\'' +
                ", expressCompany='" + expressCompany + '\'' +
                ", trackNumber='" + trackNumber + '\'' +
                '}';
    }
}
