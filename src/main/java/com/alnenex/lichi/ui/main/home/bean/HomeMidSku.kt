/*
 * Models one mid-section product entry on the home screen as a data class of mostly nullable text
 * fields, with equality narrowed to two fields so that entries differing only in price, stock or
 * names still compare equal.
 */
package com.alnenex.lichi.ui.main.home.bean

/**
 * 描述： 中 sku
 */
data class HomeMidSku(
    val activityType: String?,
    val aloneReturn: String?,
    val attributeType: String?,
    val availableStock: Boolean,
    val bookingStatus: String?,
    val conceRate: String?,
    val createTime: String?,
    val delFlag: String?,
    val displayPrice: String?,
    val enqFlag: Int,
    val finalCouponPrice: String?,
    val finalPrice: String?,
    val detailId: String?,
    val handPrice: Double,
    val imgPath: String?,
    val isGroup: String?,
    val mainLabel: String?,
    val money: String?,
    val pdCode: String?,
    val pdcDelFlag: String?,
    val pdcSaleFlag: String?,
    val price: String?,
    val proBrand: String?,
    val proName: String?,
    val proSku: String,
    val productModel: String?,
    val productName: String?,
    val productSku: String?,
    val productType: String?,
    val promotion: Int,
    val promotionType: String?,
    val saleFlag: String?,
    val secLabelList: String?,
    val stock: String?,
    val typeName: String?,
    val typeNo: String?
) {

    // Identity is defined by activityType and typeNo only
    override fun equals(other: Any?): Boolean {
        // Same reference returns early, before any field is compared.
        if (this===other) return true
        // Null or any other type fails the is-check, so it is never equal.
        if (other !is HomeMidSku) return false
        // Kotlin's != on nullable strings compares contents, and two nulls count as a match.
        if (activityType != other.activityType) return false
        if (typeNo != other.typeNo) return false
        // For example, two entries with activityType "1" and typeNo "A" but different prices get
        // here, so List.contains finds either one.
        return true
    }
}
