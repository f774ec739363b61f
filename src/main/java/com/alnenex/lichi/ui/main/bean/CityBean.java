/*
 * Holds one CityItemBean per city in three fixed fields, so supporting another city means adding a
 * field here. Each entry is null until assigned.
 */
package com.alnenex.lichi.ui.main.bean;

/**
 * @描述 城市配置
 */
public class CityBean {

    public CityItemBean beijing;
    public CityItemBean guangzhou;
    public CityItemBean shanghai;


    public static class CityItemBean {

        public String city_name;
        public String api_dev_url;
        public String h5_dev_view;
        public String h5_dev_machining_url;
        public String wechat_app_id;
        public String wechat_secret;
        public String api_pro_url;
        public String h5_pro_view;
        public String h5_pro_machining_url;
        public String qiyu_key;
        /**
         * An int, so it reads 0 when unset, while qy_groupid is a boxed Long that stays null.
         */
        public int enable;
        //七鱼群组ID
        public Long qy_groupid;
    }


}
