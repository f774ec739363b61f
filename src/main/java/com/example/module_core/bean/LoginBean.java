package com.example.module_core.bean;

/**
 * Body of a login response. userId is stored under the "Token" key.
 */
public class LoginBean {

    public String userId;
    public String mobile;
    public String userName;

}
