/*
 * Builds the pay-type list for an order and adds a balance entry once the user's account arrives,
 * then shows the pay dialog. The order's saved payType decides which entry is checked, and the
 * activity's order helper filters the list. A balance entry is enabled only when currencyFreeze is
 * 0.
 */
package com.alnenex.lichi.ui.web

import androidx.lifecycle.LifecycleOwner

import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.OrderItem
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean

class PayDialogAccountAction(
    private val activity: WebActivity,
    private val payData: PayDialogBean?,
) : (OrderDetailsBean?) -> Unit {
    override fun invoke(bean: OrderDetailsBean?) {
        val list = arrayListOf(PayTypeBean("在线支付", "1", true), PayTypeBean("公司转账", "0", false))
        var orderItem: OrderItem? = null
        // return@forEach only skips to the next item, so the last item with enqFlag 1 is kept.
        // Only whether one exists matters below.
        bean?.orderItems?.forEach {
            if (it.enqFlag == 1) {
                orderItem = it
                return@forEach
            }
        }
        // "他人代付" is offered only when no item has enqFlag 1.
        if (orderItem == null) {
            list.add(PayTypeBean("他人代付", "1", false))
        }
        // The observer can fire more than once; only its first value is used, so the balance entry
        // is added to the list once.
        var handled = false
        activity.viewModel.getUserAccount().observe(activity.mContext as LifecycleOwner) { accountInfo ->
            if (handled) return@observe
            handled = true
            if (accountInfo != null && accountInfo.currency > 0) {
                list.add(PayTypeBean("励齿币支付（账户余额：" + AppUtils.DecimalFormat(accountInfo.currency.toString()) + "）", "5", false))
            }

            // All checks are cleared first, so at most one entry is checked. find takes the first
            // match: payType "1" checks online pay, not the later "1" entry.
            list.onEach {
                it.isCheck = false
            }
            list.find {
                it.id == bean?.orderMain?.payType
            }?.isCheck = true

            val useList = activity.orderHelper.getPayTypeList(list)
            useList.onEach {
                if (it.type == "5") {
                    it.isEnable = accountInfo?.currencyFreeze == 0
                    it.disEnableTitle = accountInfo?.currencyFreezeTitle ?: ""
                    it.disEnableTips = accountInfo?.currencyFreezeTips ?: ""
                }
            }
            // The balance falls back to 0.0 when the account is null.
            activity.showPayDialog(useList, bean, payData, accountInfo?.currency ?: 0.0)
        }
    }
}
