/*
 * Holds one jump entry as public string fields, with getters for four of them. It is Serializable,
 * so an instance can be put into a Bundle or Intent extra as a whole.
 */
package com.alnenex.lichi.goble;

import java.io.Serializable;

/**
 * 跳转数据（轮播图、广告、H5 的 APP_ROUTER 等共用）：skipPage 为跳转类型，goContent 为跳转参数，
 * 由 GlobalJumpClickManger.handlerClickForTypeData 处理
 */
public class MainBannerDataBean implements Serializable {

    public String goContent;
    public String title;
    public String imgUrl;
    public String skipPage;
    /** 首页轮播图的 id 与图片地址 */
    public String id;
    public String imgPath;

    /**
     * The constructor leaves id and imgPath null, and toString prints neither of them, so set
     * those two on the fields directly.
     */
    public MainBannerDataBean(String goContent, String title, String imgUrl, String skipPage) {
        this.goContent = goContent;
        this.title = title;
        this.imgUrl = imgUrl;
        this.skipPage = skipPage;
    }

    public String getGoContent() {
        return goContent;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSkipPage() {
        return skipPage;
    }

    @Override
    public String toString() {
        return "MainBannerDataBean{goContent='" + goContent + "', title='" + title + "', imgUrl='" + imgUrl
                + "', skipPage='" + skipPage + "'}";
    }
}
