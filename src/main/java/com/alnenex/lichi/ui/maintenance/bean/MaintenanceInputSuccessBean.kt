/*
 * Holds an order id and consignee name and mobile; Serializable, so Java serialization can write
 * it.
 */
package com.alnenex.lichi.ui.maintenance.bean

import java.io.Serializable

data class MaintenanceInputSuccessBean(
    val orderId: String?,
    val consigneeName: String?,
    val consigneeMobile: String?
) : Serializable {
}
