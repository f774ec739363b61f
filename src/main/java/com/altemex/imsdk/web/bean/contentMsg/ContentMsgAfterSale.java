/*
 * Holds the order number and after-sale number of an after-sale card. getAbstract gives the order
 * number, or the fixed label [售后] when none is set. toString lists both fields.
 */
package com.altemex.imsdk.web.bean.contentMsg;

/**
 * After-sale card: the order and its after-sale request. Sent as msg.afterSale.
 */
public class ContentMsgAfterSale implements ContentMsg {

    private String orderNo;

    private String afterSaleNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    @Override
    public String getAbstract() {
        // Only null falls back to the label; an empty order number is returned as it is.
        return orderNo != null ? orderNo : "[售后]";
    }

    @Override
    public String toString() {
        return "ContentMsgAfterSale{" +
                "orderNo='" + orderNo + '\'' +
                ", afterSaleNo='" + afterSaleNo + '\'' +
                '}';
    }
}
