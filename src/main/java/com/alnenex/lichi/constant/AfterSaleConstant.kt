/*
 * Groups the after-sale codes: the sale type is a string, while the confirmation and refund
 * statuses are integers counted up from 0.
 */
package com.alnenex.lichi.constant

class AfterSaleConstant {
    object AfterSaleType{
        /**部分退货*/
        const val PARTIAL_RETURN_REFUND = "PARTIAL_RETURN_REFUND"
        /**全额退款*/
        const val FULL_REFUND = "FULL_REFUND"
        /**整订单退货退款*/
        const val FULL_ORDER_RETURN_REFUND = "FULL_ORDER_RETURN_REFUND"
    }

    object AfterSaleStatus{
        /**待确认*/
        const val WAIT_CONFIRM =  0
        /**已确认*/
        const val ALREADY_CONFIRM = 1
        /**已驳回*/
        const val ALREADY_REJECT = 2
    }

    /**
     * Unlike AfterSaleStatus, which stops at 2, this set runs from 0 to 3, so a value of 3 means
     * REJECT only here.
     */
    object RefundStatus{
        /**轮循*/
        const val PROCESSING = 0
        /**成功*/
        const val SUCCESS = 1
        /**失败*/
        const val FAILED = 2
        /**拒绝*/
        const val REJECT = 3
    }

}
