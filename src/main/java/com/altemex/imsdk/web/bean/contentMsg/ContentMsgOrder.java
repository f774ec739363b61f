/*
 * Order card content for msg.order messages: order identifiers and status, the order's goods as a
 * list of ContentMsgGoods, counts and amounts, and an optional quote. Money, time and status are
 * plain strings. orderType and goodsNum are ints that stay 0 when they are unset or absent from
 * the JSON.
 */
package com.altemex.imsdk.web.bean.contentMsg;

import com.altemex.imsdk.web.bean.QuoteMsg;

import java.util.List;

public class ContentMsgOrder implements ContentMsg {

    private String id;

    private int orderType;

    private String orderNo;

    private String orderStatus;

    /**
     * Gson reads each element as ContentMsgGoods through the list's generic type. The field is
     * null, not an empty list, when it is unset.
     */
    private List<ContentMsgGoods> goodsViewDTO;

    private String orderTime;

    /**
     * Stored apart from goodsViewDTO; nothing here checks it against the size of that list.
     */
    private int goodsNum;

    private String payAmount;

    private String orderPath;

    private String extraAction; //自定义字段，处理 goods携带数据

    private QuoteMsg quoted; //引用消息

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<ContentMsgGoods> getGoodsViewDTO() {
        return goodsViewDTO;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setGoodsViewDTO(List<ContentMsgGoods> goodsViewDTO) {
        this.goodsViewDTO = goodsViewDTO;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderPath() {
        return orderPath;
    }

    public void setOrderPath(String orderPath) {
        this.orderPath = orderPath;
    }

    public String getExtraAction() {
        return extraAction;
    }

    public void setExtraAction(String extraAction) {
        this.extraAction = extraAction;
    }

    public QuoteMsg getQuoted() {
        return quoted;
    }

    public void setQuoted(QuoteMsg quoted) {
        this.quoted = quoted;
    }

    /**
     * The summary is the order number, or "[订单]" only when orderNo is null.
     */
    @Override
    public String getAbstract() {
        return orderNo != null ? orderNo : "[订单]";
    }

    /**
     * goodsViewDTO prints through List.toString, which calls ContentMsgGoods.toString on each
     * element.
     */
    @Override
    public String toString() {
        return "ContentMsgOrder{" +
                "id='" + id + '\'' +
                ", orderType=" + orderType +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", goodsViewDTO=" + goodsViewDTO +
                ", orderTime='" + orderTime + '\'' +
                ", goodsNum=" + goodsNum +
                ", payAmount='" + payAmount + '\'' +
                ", orderPath='" + orderPath + '\'' +
                ", extraAction='" + extraAction + '\'' +
                ", quoted=" + quoted +
                '}';
    }
}
