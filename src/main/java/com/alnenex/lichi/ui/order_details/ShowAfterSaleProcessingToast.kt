/*
 * A singleton callback that only warns, by toast, about an after-sale in progress.
 */
package com.alnenex.lichi.ui.order_details

import com.blankj.utilcode.util.ToastUtils

internal object ShowAfterSaleProcessingToast : () -> Unit{
    override fun invoke() {
        ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
    }
}
