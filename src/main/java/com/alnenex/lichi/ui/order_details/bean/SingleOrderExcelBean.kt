package com.alnenex.lichi.ui.order_details.bean

/**
 * 单个订单导出的 Excel 文件地址
 */
data class SingleOrderExcelBean(
    val url: String?
)
