/*
 * Holds after-sale shipping input as immutable values: an integer method code, the contact's name
 * and mobile, the carrier and tracking number, the address, a pickup time window, a reason and a
 * remark.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class AfterSaleAaveExpressInputBean(
    val id: String,
    val expressMethod: Int,
    val userMobile: String,
    val userName: String,
    val expressCompany: String,
    val trackNumber: String,
    val provinceName: String,
    val cityName: String,
    val countyName: String,
    val addr: String,
    val pickupStartTime: String,
    val pickupEndTime: String,
    val reason: String,
    val remark: String,
)
