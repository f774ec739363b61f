/*
 * Content for msg.goodsTop messages, with the same fields and abstract rule as ContentMsgGoods.
 * Being a separate class is what lets SendMessage.create and the adapter tell the two kinds apart
 * by type. It has only the implicit no-argument constructor, so it is built with setters or by
 * Gson.
 */
package com.altemex.imsdk.web.bean.contentMsg;

import com.altemex.imsdk.web.bean.QuoteMsg;

/**
 * Does not extend ContentMsgGoods, so the goods branch in SendMessage.create cannot catch it. If
 * it ever did extend it, the goodsTop check would have to stay before the goods check, as it is
 * now.
 */
public class ContentMsgGoodsTop implements ContentMsg {

    private String goodsId;

    private String goodsName;

    private String goodsUrl;

    private String goodsDesc;

    private String price;

    private String viewTime;

    private String goodsPath;

    private String pdCode;

    private String sku;

    private String extraAction; //自定义字段，处理 goods携带数据

    private QuoteMsg quoted; //引用消息

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public String getGoodsPath() {
        return goodsPath;
    }

    public void setGoodsPath(String goodsPath) {
        this.goodsPath = goodsPath;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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
     * Returns goodsName, or "[商品]" only when goodsName is null; an empty name comes back empty.
     */
    @Override
    public String getAbstract() {
        return goodsName != null ? goodsName : "[商品]";
    }

    /**
     * Prints quoted through QuoteMsg.toString, so a null quote shows as null.
     */
    @Override
    public String toString() {
        return "ContentMsgGoodsTop{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsUrl='" + goodsUrl + '\'' +
                ", goodsDesc='" + goodsDesc + '\'' +
                ", price='" + price + '\'' +
                ", viewTime='" + viewTime + '\'' +
                ", goodsPath='" + goodsPath + '\'' +
                ", pdCode='" + pdCode + '\'' +
                ", sku='" + sku + '\'' +
                ", extraAction='" + extraAction + '\'' +
                ", quoted=" + quoted +
                '}';
    }
}
