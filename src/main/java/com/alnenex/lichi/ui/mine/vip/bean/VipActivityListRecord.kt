/*
 * Wraps a read-only List of goods entries in a records field.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityListRecord(
    val records: List<VipActivityGoodsData>
)
