/*
 * Holds the most recent location fix in static fields that LocationUtils overwrites on each
 * successful callback. The fields start at zero coordinates and empty strings. cityName and
 * province have no accessors and are read through the public fields.
 */
package com.alnenex.lichi.utils;

public class LocationBeanUtils {
    public static Double longitude = 0.0;
    public static Double latitude = 0.0;
    public static String cityCode = "";
    public static String cityName = "";
    public static String province = "";

    public static Double getLongitude() {
        return longitude;
    }

    public static void setLongitude(Double longitude) {
        LocationBeanUtils.longitude = longitude;
    }

    public static Double getLatitude() {
        return latitude;
    }

    public static void setLatitude(Double latitude) {
        LocationBeanUtils.latitude = latitude;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        LocationBeanUtils.cityCode = cityCode;
    }

}
