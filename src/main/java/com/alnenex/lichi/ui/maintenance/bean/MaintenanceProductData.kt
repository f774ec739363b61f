/*
 * Describes a product record by id, brand, SKU, type and maintain fields; only productName is
 * non-null, defaulting to empty.
 */
package com.alnenex.lichi.ui.maintenance.bean

data class MaintenanceProductData(
    val brandNo: String?,
    val id: String?,
    val maintainName: String?,
    val maintainTime: String?,
    val productBrand: String?,
    val productName: String = "",
    val productSku: String?,
    val productType: String?
) {


}
