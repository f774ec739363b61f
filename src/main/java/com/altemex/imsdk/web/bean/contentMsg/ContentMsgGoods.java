/*
 * Goods card content, used for msg.goods messages and as the element type of an order's
 * goodsViewDTO list. Every value is kept as a string, including price and viewTime, so no parsing
 * or formatting happens here. Gson fills the fields by name through the no-argument constructor,
 * and the seven-argument constructor lets callers build a card in code.
 */
package com.altemex.imsdk.web.bean.contentMsg;

import com.altemex.imsdk.web.bean.QuoteMsg;

public class ContentMsgGoods implements ContentMsg {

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

    /**
     * Stays null unless setQuoted is called or the JSON carries a quoted member.
     */
    private QuoteMsg quoted;


    /**
     * Needed as an explicit constructor, because once the other constructor is declared Java no
     * longer supplies a default one.
     */
    public ContentMsgGoods() {
    }

    /**
     * Sets only the seven listed fields; pdCode, sku, extraAction and quoted stay null until they
     * are set.
     */
    public ContentMsgGoods(String goodsId, String goodsName, String goodsUrl, String goodsDesc, String price, String viewTime, String goodsPath) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsUrl = goodsUrl;
        this.goodsDesc = goodsDesc;
        this.price = price;
        this.viewTime = viewTime;
        this.goodsPath = goodsPath;
    }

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
     * Returns the goods name, or the literal "[商品]" only when the name is null. An empty name is
     * returned as it is, not replaced.
     */
    @Override
    public String getAbstract() {
        return goodsName != null ? goodsName : "[商品]";
    }

    /**
     * Prints quoted through QuoteMsg.toString, and prints null fields as the text null.
     */
    @Override
    public String toString() {
        return "ContentMsgGoods{" +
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
