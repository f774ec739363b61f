/*
 * Holds one popup advertisement as public fields, with getter and setter pairs for most of them.
 * Direct field access and the accessors reach the same values.
 */
package com.alnenex.lichi.ui.main.bean;

/**
 * @描述 首页启动弹窗广告
 */
public class ShowMainPopupBean {
    public String id;
    /**
     * Int fields read 0 when unset and String fields read null, so a caller cannot tell an
     * explicit 0 from a missing value.
     */
    public int pmdImgWidth;
    public String title;
    public int number;
    public String skipPage;
    public String adsChannel;
    public String pcImg;
    /**
     * Stored as a String, unlike the int pmd sizes, so it may be null and needs parsing before any
     * arithmetic.
     */
    public String pcImgHeight;
    public String pmdImg;
    public String skipParam;
    public int pmdImgHeight;

    /**
     * Each accessor reads or writes its public field directly, with no checks or conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPmdImgWidth() {
        return pmdImgWidth;
    }

    public void setPmdImgWidth(int pmdImgWidth) {
        this.pmdImgWidth = pmdImgWidth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSkipPage() {
        return skipPage;
    }

    public void setSkipPage(String skipPage) {
        this.skipPage = skipPage;
    }

    public String getAdsChannel() {
        return adsChannel;
    }

    public void setAdsChannel(String adsChannel) {
        this.adsChannel = adsChannel;
    }

    public String getPcImg() {
        return pcImg;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public String getPcImgHeight() {
        return pcImgHeight;
    }

    public void setPcImgHeight(String pcImgHeight) {
        this.pcImgHeight = pcImgHeight;
    }

    public String getPmdImg() {
        return pmdImg;
    }

    public void setPmdImg(String pmdImg) {
        this.pmdImg = pmdImg;
    }
}
