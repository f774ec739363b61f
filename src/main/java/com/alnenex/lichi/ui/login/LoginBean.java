/*
 * Login response body; LoginP stores userId as the token and also stores mobile.
 */
package com.alnenex.lichi.ui.login;

public class LoginBean {

    public String userId;
    public String mobile;

}
