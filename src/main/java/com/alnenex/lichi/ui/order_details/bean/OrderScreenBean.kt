/*
 * Holds order filter choices as mutable fields: createTimeType defaults to -1, every other field
 * to an empty string, and the amount bounds are kept as strings.
 */
package com.alnenex.lichi.ui.order_details.bean

/**
 * 描述: 订单筛选实体
 */
data class OrderScreenBean(
    var createTimeType: Int = -1,//下单时间类型
    var createTimeStart: String = "",//下单开始时间
    var createTimeEnd: String = "",//下单结束时间
    var payType: String = "",//付款方式
    var electronicInvoiceStatus: String = "",//开票状态
    var minAmount: String = "",//开始金额
    var maxAmount: String = "",//结束金额
    var submitOrderWarehouse: String = ""//下单仓库
) {
    /**
     * Replaces the generated toString, keeping the same field order but wrapping each String value
     * in single quotes while createTimeType stays unquoted.
     */
    override fun toString(): String {
        return "OrderScreenBean(createTimeType=$createTimeType, createTimeStart='$createTimeStart', createTimeEnd='$createTimeEnd', payType='$payType', electronicInvoiceStatus='$electronicInvoiceStatus', minAmount='$minAmount', maxAmount='$maxAmount', submitOrderWarehouse='$submitOrderWarehouse')"
    }
}
