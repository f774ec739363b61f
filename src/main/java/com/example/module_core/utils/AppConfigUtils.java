/*
 * Keeps three parallel sets of settings, one per region, in a single instance created when the
 * class loads. The region-dependent getters hand all three candidates to byRegion, which reads the
 * current region on every call; the URL getters first choose the dev or production set by build
 * type. URL fields start at the build's HOST_URL or WEB_URL and the others start empty or null, so
 * until the server config is written every region resolves to the same addresses. Setters replace
 * the field directly, and the next getter call sees the new value.
 */
package com.example.module_core.utils;

import com.alnenex.common.base.BaseApplication;
import com.example.module_core.BuildConfig;

/**
 * 全局配置：各地区（上海、北京、广州）的接口地址、H5 地址、微信和七鱼的参数。
 * 启动时由服务端的配置接口写入（StartViewModel.setConfigData）；读取时按当前地区
 * （LocationUtils.locationSx）和环境（BuildConfig.DEBUG 为开发环境）取对应的值。
 */
public class AppConfigUtils {

    /**
     * Eager and final, so getInstance always returns this same object and needs no locking.
     */
    public static final AppConfigUtils instance = new AppConfigUtils();

    public static AppConfigUtils getInstance() {
        return instance;
    }

    // 上海（默认地区）
    public String WECHAT_APP_ID = "";
    public String WECHAT_SECERT_ID = "";
    private String qiyuKey = "";
    /**
     * getBaseUrlData reads the _TEXT_ field in debug builds and the _PRO_ field in release builds;
     * both start at HOST_URL.
     */
    private String base_TEXT_URL = BuildConfig.HOST_URL;
    private String base_PRO_URL = BuildConfig.HOST_URL;
    private String testUrl = BuildConfig.WEB_URL;
    private String proUrl = BuildConfig.WEB_URL;
    private String h5_dev_machining_url = BuildConfig.WEB_URL;
    private String h5_pro_machining_url = BuildConfig.WEB_URL;
    /**
     * A boxed Long, so an unset group stays null rather than 0 until setQiyuGroupId_sh is called.
     */
    private Long qiyuGroupId_sh;
    private boolean open_sh = true;

    // 北京
    public String WECHAT_APP_ID_BJ = "";
    public String WECHAT_SECERT_ID_BJ = "";
    private String qiyuKey_bj = "";
    private String base_TEXT_URL_BJ = BuildConfig.HOST_URL;
    private String base_PRO_URL_BJ = BuildConfig.HOST_URL;
    private String testUrlBj = BuildConfig.WEB_URL;
    private String proUrlBj = BuildConfig.WEB_URL;
    private String h5_dev_machining_url_bj = BuildConfig.WEB_URL;
    private String h5_pro_machining_url_bj = BuildConfig.WEB_URL;
    private Long qiyuGroupId_bj;
    private boolean open_bj = true;

    // 广州
    public String WECHAT_APP_ID_GZ = "";
    public String WECHAT_SECERT_ID_GZ = "";
    private String qiyuKey_gz = "";
    private String base_TEXT_URL_GZ = BuildConfig.HOST_URL;
    private String base_PRO_URL_GZ = BuildConfig.HOST_URL;
    private String testUrlGz = BuildConfig.WEB_URL;
    private String proUrlGz = BuildConfig.WEB_URL;
    private String h5_dev_machining_url_gz = BuildConfig.WEB_URL;
    private String h5_pro_machining_url_gz = BuildConfig.WEB_URL;
    private Long qiyuGroupId_gz;
    private boolean open_gz = true;

    /** 微信小程序的原始 id（分享、跳转小程序） */
    public String WX_USER_NAME = "";
    /** SaaS 小程序的原始 id */
    public String WX_USER_NAME_SASS = "";
    /** 支付宝小程序的 appId */
    public String ZFB_USER_NAME = "";

    /** 对公转账信息，服务端首页配置没有时使用 */
    public String payInfoName = "";
    public String payInfoWhere = "";
    public String payInfoAccount = "";
    public String payInfoCode = "";

    /**
     * The dev or production choice follows only BuildConfig.DEBUG: a debug build always reads the
     * test and dev fields, a release build the pro ones.
     */
    private static boolean isDev() {
        return BuildConfig.DEBUG;
    }

    /**
     * Read again on every getter call, so a region change takes effect on the next read with
     * nothing here to reset.
     */
    private static String region() {
        return LocationUtils.Companion.getLocationSx();
    }

    /**
     * Compares the region string with the Beijing and Guangzhou constants; any other value,
     * Shanghai included, falls to sh. For example, in a release build with the Guangzhou region,
     * getBaseWebUrl returns proUrlGz. region() must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    private static <T> T byRegion(T sh, T bj, T gz) {
        switch (region()) {
            case LocationUtils.LOCATION_BEIJING:
                return bj;
            case LocationUtils.LOCATION_GUANGZHOU:
                return gz;
            default:
                return sh;
        }
    }

    /**
     * 当前地区的接口地址
     */
    public String getBaseUrlData() {
        // Only the API address passes through BaseApplication.hostUrl, the same wrapper
        // RetrofitUtils applies to HOST_URL; the H5 getters below return the stored value
        // unchanged.
        return BaseApplication.hostUrl(isDev() ? byRegion(base_TEXT_URL, base_TEXT_URL_BJ, base_TEXT_URL_GZ)
                : byRegion(base_PRO_URL, base_PRO_URL_BJ, base_PRO_URL_GZ));
    }

    /**
     * 当前地区的 H5 地址
     */
    public String getBaseWebUrl() {
        return isDev() ? byRegion(testUrl, testUrlBj, testUrlGz) : byRegion(proUrl, proUrlBj, proUrlGz);
    }

    /**
     * 当前地区的机加工 H5 地址
     */
    public String getWebMachiningUrl() {
        return isDev() ? byRegion(h5_dev_machining_url, h5_dev_machining_url_bj, h5_dev_machining_url_gz)
                : byRegion(h5_pro_machining_url, h5_pro_machining_url_bj, h5_pro_machining_url_gz);
    }

    public String getWxAppId() {
        return byRegion(WECHAT_APP_ID, WECHAT_APP_ID_BJ, WECHAT_APP_ID_GZ);
    }

    public String getWxSecert() {
        return byRegion(WECHAT_SECERT_ID, WECHAT_SECERT_ID_BJ, WECHAT_SECERT_ID_GZ);
    }

    public String getQiyuKey() {
        return byRegion(qiyuKey, qiyuKey_bj, qiyuKey_gz);
    }

    /**
     * 当前地区的七鱼客服分组，没有配置时为 0
     */
    public long getQiYuGroupId() {
        // byRegion hands back the boxed Long, and the null check comes before the return because
        // unboxing a null Long would throw NullPointerException.
        Long id = byRegion(qiyuGroupId_sh, qiyuGroupId_bj, qiyuGroupId_gz);
        return id == null ? 0L : id;
    }

    /**
     * Not region-dependent: each mini program id is one value for every region, read straight from
     * its public field.
     */
    public String getWxUserName() {
        return WX_USER_NAME;
    }

    public String getZfbUserName() {
        return ZFB_USER_NAME;
    }

    /**
     * Setters store the value as given, with no check for null or empty; once the server writes an
     * empty string, getters return it, because nothing falls back to the build default.
     */
    public void setQiyuKey(String qiyuKey) {
        this.qiyuKey = qiyuKey;
    }

    public void setQiyuKey_bj(String qiyuKey) {
        this.qiyuKey_bj = qiyuKey;
    }

    public void setQiyuKey_gz(String qiyuKey) {
        this.qiyuKey_gz = qiyuKey;
    }

    /**
     * These raw getters return one region's field as stored, without the region choice or the
     * hostUrl wrapping that getBaseUrlData applies.
     */
    public String getBase_TEXT_URL() {
        return base_TEXT_URL;
    }

    public void setBase_TEXT_URL(String url) {
        this.base_TEXT_URL = url;
    }

    public String getBase_PRO_URL() {
        return base_PRO_URL;
    }

    public void setBase_PRO_URL(String url) {
        this.base_PRO_URL = url;
    }

    public String getBase_TEXT_URL_BJ() {
        return base_TEXT_URL_BJ;
    }

    public void setBase_TEXT_URL_BJ(String url) {
        this.base_TEXT_URL_BJ = url;
    }

    public String getBase_PRO_URL_BJ() {
        return base_PRO_URL_BJ;
    }

    public void setBase_PRO_URL_BJ(String url) {
        this.base_PRO_URL_BJ = url;
    }

    public String getBase_TEXT_URL_GZ() {
        return base_TEXT_URL_GZ;
    }

    public void setBase_TEXT_URL_GZ(String url) {
        this.base_TEXT_URL_GZ = url;
    }

    public String getBase_PRO_URL_GZ() {
        return base_PRO_URL_GZ;
    }

    public void setBase_PRO_URL_GZ(String url) {
        this.base_PRO_URL_GZ = url;
    }

    public void setTestUrl(String url) {
        this.testUrl = url;
    }

    public void setProUrl(String url) {
        this.proUrl = url;
    }

    public void setTestUrlBj(String url) {
        this.testUrlBj = url;
    }

    public void setProUrlBj(String url) {
        this.proUrlBj = url;
    }

    public void setTestUrlGz(String url) {
        this.testUrlGz = url;
    }

    public void setProUrlGz(String url) {
        this.proUrlGz = url;
    }

    public void setH5_dev_machining_url(String url) {
        this.h5_dev_machining_url = url;
    }

    public void setH5_pro_machining_url(String url) {
        this.h5_pro_machining_url = url;
    }

    public void setH5_dev_machining_url_bj(String url) {
        this.h5_dev_machining_url_bj = url;
    }

    public void setH5_pro_machining_url_bj(String url) {
        this.h5_pro_machining_url_bj = url;
    }

    public void setH5_dev_machining_url_gz(String url) {
        this.h5_dev_machining_url_gz = url;
    }

    public void setH5_pro_machining_url_gz(String url) {
        this.h5_pro_machining_url_gz = url;
    }

    public void setQiyuGroupId_sh(Long id) {
        this.qiyuGroupId_sh = id;
    }

    public void setQiyuGroupId_bj(Long id) {
        this.qiyuGroupId_bj = id;
    }

    public void setQiyuGroupId_gz(Long id) {
        this.qiyuGroupId_gz = id;
    }

    public boolean isOpen_sh() {
        return open_sh;
    }

    public void setOpen_sh(boolean open) {
        this.open_sh = open;
    }

    public boolean isOpen_bj() {
        return open_bj;
    }

    public void setOpen_bj(boolean open) {
        this.open_bj = open;
    }

    public boolean isOpen_gz() {
        return open_gz;
    }

    public void setOpen_gz(boolean open) {
        this.open_gz = open;
    }
}
