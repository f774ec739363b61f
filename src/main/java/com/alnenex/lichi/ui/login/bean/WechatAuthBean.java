/*
 * Public-field holder for six authorization values; toString prints all six on one line.
 */
package com.alnenex.lichi.ui.login.bean;

/**
 * @描述 微信授权信息
 */
public class WechatAuthBean {

    public String access_token;
    /**
     * An int, so it reads 0 when never set, unlike the String fields, which read null.
     */
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

    @Override
    public String toString() {
        return "WechatAuthBean{" +
                "access_token='" + access_token + '\'' +
                ", expires_in=" + expires_in +
                ", refresh_token='" + refresh_token + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
