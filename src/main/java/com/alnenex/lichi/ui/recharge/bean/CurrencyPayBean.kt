/*
 * Holds a nullable list of RecordBean, the item type that RechargeAdapter binds.
 */
package com.alnenex.lichi.ui.recharge.bean

data class CurrencyPayBean(
    val records: ArrayList<RecordBean>?
)
