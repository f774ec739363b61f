/*
 * Pairs a DayListBean list with expected-fee and fee-tip strings.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class AfterSaleExpressOrderBean(
    val dayList: List<DayListBean>,
    val expectedFee: String,
    val expectedFeeTips: String
)
