/*
 * Carries one product line's data (names, SKU, prices, quantities, flags and a list of
 * ComposeListBean) as a holder with no logic of its own. Most fields are private behind getters
 * and setters, while bookingStatus, attributeType, separateBillStatus, composeList, isFixedPrice
 * and originNum are public and have no accessors. Many int fields are stored as primitives but
 * read through Integer getters and written through Integer setters, some with an extra int
 * overload. managementCheck, stockEnable and the Double prices are boxed and can hold null.
 */
package com.alnenex.lichi.ui.order.bean;

import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean;

import java.util.ArrayList;

public class ForMiniInfoBean {
    /**
     * Boxed Boolean that stays null until set, so writing if (getManagementCheck()) throws
     * NullPointerException when it is unset.
     */
    private Boolean managementCheck;
    public int bookingStatus;
    /**
     * The Double fields here and below default to null, unlike the int fields, which default to 0.
     */
    private Double amount;
    /**
     * Defaults to 0; getCount boxes it, so that getter never returns null.
     */
    private int count;
    private int enqFlag;
    private Double handPrice;
    private String imgPath;
    private int limitQuantity;
    private int limitdays;
    private String pdCode;
    private int proSaleFlag;
    private String productBrand;
    private String productModel;
    private String productName;
    private Double productPrice;
    private String productSku;
    private int promotion;
    private int quantity;
    private Boolean stockEnable;
    private int tpdDelFlag;
    private String typeName;
    private String typeNo;
    private int useStatus;
    private String userId;
    public int attributeType;
    private int type;
    private int checkType;
    public int separateBillStatus;
    /**
     * Public and never initialised here, so it is null until assigned; iterating it needs a null
     * check.
     */
    public ArrayList<ComposeListBean> composeList;
    public int isFixedPrice;

    public String originNum;

    /**
     * An int argument resolves to this overload and an Integer argument to setCount(Integer)
     * below; both write the same field.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setLimitdays(int limitdays) {
        this.limitdays = limitdays;
    }

    public void setProSaleFlag(int proSaleFlag) {
        this.proSaleFlag = proSaleFlag;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTpdDelFlag(int tpdDelFlag) {
        this.tpdDelFlag = tpdDelFlag;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * type and checkType use int in both getter and setter, unlike the fields whose getters return
     * Integer.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public Boolean getManagementCheck() {
        return managementCheck;
    }

    public void setManagementCheck(Boolean managementCheck) {
        this.managementCheck = managementCheck;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Returns the boxed primitive: 0 when never set, never null.
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Unboxes its argument, so setCount((Integer) null) throws NullPointerException instead of
     * storing null.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getEnqFlag() {
        return enqFlag;
    }

    /**
     * enqFlag has only this Integer setter, so an int argument is boxed and then unboxed; null
     * throws NullPointerException.
     */
    public void setEnqFlag(Integer enqFlag) {
        this.enqFlag = enqFlag;
    }

    public Double getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(Double handPrice) {
        this.handPrice = handPrice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public Integer getLimitdays() {
        return limitdays;
    }

    public void setLimitdays(Integer limitdays) {
        this.limitdays = limitdays;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public Integer getProSaleFlag() {
        return proSaleFlag;
    }

    public void setProSaleFlag(Integer proSaleFlag) {
        this.proSaleFlag = proSaleFlag;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public Integer getPromotion() {
        return promotion;
    }

    public void setPromotion(Integer promotion) {
        this.promotion = promotion;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * May return null when stockEnable was never set, so compare with Boolean.TRUE.equals rather
     * than unboxing.
     */
    public Boolean getStockEnable() {
        return stockEnable;
    }

    public void setStockEnable(Boolean stockEnable) {
        this.stockEnable = stockEnable;
    }

    public Integer getTpdDelFlag() {
        return tpdDelFlag;
    }

    public void setTpdDelFlag(Integer tpdDelFlag) {
        this.tpdDelFlag = tpdDelFlag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public Integer getUseStatus() {
        return useStatus;
    }

    /**
     * Follows the same unboxing rule as setCount(Integer): a null argument throws.
     */
    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
