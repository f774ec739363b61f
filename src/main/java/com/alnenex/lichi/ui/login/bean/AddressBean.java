/*
 * Plain mutable holder with an int id, a name and three region ID strings.
 */
package com.alnenex.lichi.ui.login.bean;

/**
 * @描述 地址
 */
public class AddressBean {

    public int id;
    public String name;
    public String provinceId;
    public String countyId;
    public String cityId;
}
