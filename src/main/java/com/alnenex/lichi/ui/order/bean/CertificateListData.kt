/*
 * Holds five non-null String fields without defaults, so each must be supplied.
 */
package com.alnenex.lichi.ui.order.bean

data class CertificateListData(
    val batchNum: String,
    val productName: String,
    val productSku: String,
    val regNo: String,
    val regUrl: String
)
