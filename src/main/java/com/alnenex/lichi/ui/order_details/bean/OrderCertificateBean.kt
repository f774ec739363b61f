/*
 * Certificate file entry for a SKU; fileUrl may be null.
 */
package com.alnenex.lichi.ui.order_details.bean

data class OrderCertificateBean(
    val fileName: String,
    val fileUrl: String?,
    val productSku: String,
    val showName: String,
    var type: Int
)
