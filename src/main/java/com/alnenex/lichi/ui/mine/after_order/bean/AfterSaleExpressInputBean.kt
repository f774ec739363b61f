/*
 * Holds an after-sale id with a contact's name, mobile and full address as immutable values.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class AfterSaleExpressInputBean(
    val afterSaleId: String,
    val provinceName: String,
    val cityName: String,
    val countyName: String,
    val userMobile: String,
    val userName: String,
    val addr: String,
)
