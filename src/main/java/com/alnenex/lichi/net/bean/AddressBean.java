/*
 * Plain data holder for an address record with its province, city and county ids and a name.
 */
package com.alnenex.lichi.net.bean;

public class AddressBean {

    public int id;
    public String cityId;
    public String countyId;
    public String name;
    public String provinceId;

}
