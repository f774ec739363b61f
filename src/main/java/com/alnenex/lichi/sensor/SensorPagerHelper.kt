/*
 * Holds page view names for sensor reporting. Each constant's value equals its own name, so
 * searching for either finds it. They are plain strings, so nothing checks that a caller passes
 * one of these values.
 */
package com.alnenex.lichi.sensor

object SensorPagerHelper {
    /**
     * const values are inlined into callers at compile time. Changing a value here only takes
     * effect in callers after they are recompiled, and then it changes the name at every use.
     */
    const val Product_Categories_View = "Product_Categories_View"
    const val Product_Details_View = "Product_Details_View"
    const val Shopping_Cart_View = "Shopping_Cart_View"
    const val Frequently_Purchased_View = "Frequently_Purchased_View"
    const val Points_Mall_View = "Points_Mall_View"
    const val Coupons_View = "Coupons_View"
    const val Coins_View = "Coins_View"
    const val Order_List_View = "Order_List_View"
    const val Order_Details_View = "Order_Details_View"
    const val Address_View = "Address_View"
    const val User_Settings_View = "User_Settings_View"
    const val SAAS_View = "SAAS_View"
    const val Search_View = "Search_View"
    const val Search_Results_View = "Search_Results_View"
    const val Category_Results_View = "Category_Results_View"
    const val Brand_Index_View = "Brand_Index_View"
    const val My_Favorites_View = "My_Favorites_View"
    const val History_View = "History_View"
    const val Shanghai_View = "Shanghai_View"
    const val Beijing_View = "Beijing_View"
    const val Guangzhou_South_View = "Guangzhou_South_View"
    const val Guangzhou_Huaxi_View = "Guangzhou_Huaxi_View"
    const val Code_Purchase_View = "Code_Purchase_View"
    const val Management_View = "Management_View"
    const val Share_View = "Share_View"
    const val Activity_Landing_View = "Activity_Landing_View"
    const val Login_View = "Login_View"
    const val Registration_View = "Registration_View"
    const val Activity_Lottery_View = "Activity_Lottery_View"
    const val Invoice_Service_View = "Invoice_Service_View"
    const val Device_Repair_View = "Device_Repair_View"
    const val Contact_Customer_Service_View = "Contact_Customer_Service_View"
    /**
     * New page names belong with these, keeping the value identical to the constant's name as
     * every entry here does.
     */
    const val FAQ_View = "FAQ_View"
}
