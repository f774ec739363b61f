/*
 * Popup ad settings plus a list of image entries, each with a target URL and an image path; images
 * is null until set.
 */
package com.alnenex.lichi.ui.main.bean;

import java.util.List;

/**
 * @描述 首页弹出广告
 */
public class ShowPopupAdsBean {


    public String remark;
    public String enableTime;
    public boolean enable;
    public String skipParam;
    public String skipTpye;
    public String title;
    public List<ImagesBean> images;


    public static class ImagesBean {

        public String goUrl;
        public String imgPath;
    }
}
