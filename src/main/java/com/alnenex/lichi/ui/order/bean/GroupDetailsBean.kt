/*
 * Holds one activity's id with nullable lists of its detail ids and purchase details.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * Serializable, so each PurchaseDetailBean in the list must also be serializable for serialization
 * to succeed.
 */
data class GroupDetailsBean(
    var activityId: String? ,
    var activityDetailIds: MutableList<String>?,
    var activityPurchaseDetail: MutableList<PurchaseDetailBean>?
) : Serializable
