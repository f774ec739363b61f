/*
 * Holds the fields of a WeChat OAuth access-token response; the field names match the response's
 * snake_case keys.
 */
package com.alnenex.lichi.ui.login;

public class WechatAuthBean {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

    /**
     * Prints every field in full, including both tokens.
     */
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
