/*
 * Wraps a list of open-history records, each one a VipOpenHisRecordData.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipOpenHisBean(
    val records: List<VipOpenHisRecordData>
)
