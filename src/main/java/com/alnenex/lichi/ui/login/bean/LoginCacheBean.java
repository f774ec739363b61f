/*
 * Four public String fields with no behavior; each stays null until assigned.
 */
package com.alnenex.lichi.ui.login.bean;

/**
 * @描述 登录缓存
 */
public class LoginCacheBean {
    public String mobile;
    public String userId;

    /**
     * 赠送标题
     */
    public String tipTitle;

    /**
     * 赠送内容
     */
    public String tipContent;
}
