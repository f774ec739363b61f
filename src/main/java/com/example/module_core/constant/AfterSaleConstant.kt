/*
 * Groups after-sale constants into three nested objects: integer status codes for an after-sale
 * request, string keys for the kind of return or refund, and integer codes for refund progress.
 * Status and refund codes both use the values 0 to 3 but mean different things, so a value must be
 * read against the object it came from.
 */
package com.example.module_core.constant

class AfterSaleConstant {

    object AfterSaleStatus {
        /**
         * 待确认
         */
        const val WAIT_CONFIRM = 0

        /**
         * 已确认
         */
        const val ALREADY_CONFIRM = 1

        /**
         * 已拒绝
         */
        const val ALREADY_REJECT = 2

        /**
         * 已取消
         */
        const val ALREADY_CANCEL = 3
    }


    /**
     * Unlike the other two objects, these values are strings, each equal to its constant name.
     */
    object AfterSaleType {
        /**
         * 部分退货退款
         */
        const val PARTIAL_RETURN_REFUND = "PARTIAL_RETURN_REFUND"

        /**
         * 全部退货退款
         */
        const val FULL_ORDER_RETURN_REFUND = "FULL_ORDER_RETURN_REFUND"

        /**
         * 全部退款
         */
        const val FULL_REFUND = "FULL_REFUND"
    }

    object RefundStatus {
        /**
         * 处理中
         */
        const val PROCESSING = 0

        /**
         * 成功
         */
        const val SUCCESS = 1

        /**
         * 失败
         */
        const val FAILED = 2

        /**
         * 拒绝
         */
        const val REJECT = 3
    }
}
