/*
 * Mutable static location fields, holding zero coordinates and empty strings until code assigns
 * them.
 */
package com.example.module_core.utils;

public class LocationBeanUtils {

    public static Double latitude = 0.00;
    public static Double longitude = 0.00;
    public static String province = "";
    public static String city = "";
    public static String country = "";


}
