/*
 * Builds an order's payment options once the user account is loaded, then opens the pay dialog. A
 * balance option is appended when the account holds currency, and the order helper derives the
 * final list from payTypeList.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.ui.main.mine.bean.OrderData
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean

import kotlin.jvm.internal.Ref

/**
 * payTypeList is a shared Ref, so the additions and the reassignment below are seen by whoever
 * created it.
 */
internal class PayTypeChooser(private val checkData: OrderData,
                              private val payTypeList: Ref.ObjectRef<ArrayList<PayTypeBean>>,
                              private val fragment: MainOrderFragment,
                              private val orderDetailBean: OrderDetailsBean?) : (UserAccountBean?) -> Unit {

    override fun invoke(bean: UserAccountBean?) {
        bean?.let {
            if (it.currency > 0.0) {
                payTypeList.element.add(PayTypeBean("励齿币支付（账户余额：${
                    AppUtils.DecimalFormat(
                        it.currency.toString()
                    )
                }）", "5", false))
            }
        }
        // Channel type 1 replaces every option, including any balance option just added, with
        // online payment alone.
        if (checkData.channelType == 1) {
            payTypeList.element =
                arrayListOf(PayTypeBean("在线支付", "1", true))
        }
        // Clearing all checks first means that only the entry whose id equals the order's payType
        // ends up checked, or none if nothing matches.
        payTypeList.element.forEach { it.isCheck = false }
        payTypeList.element.find { it.id == checkData.payType }?.isCheck = true
        val list = fragment.orderHelper.getPayTypeList(payTypeList.element)
        list.forEach { it ->
            if (it.type=="5"){
                // Enabled only when currencyFreeze is 0; a null account leaves it disabled.
                it.isEnable =(bean?.currencyFreeze==0)
                it.disEnableTitle   = bean?.currencyFreezeTitle?:""
                it.disEnableTips    = bean?.currencyFreezeTips?:""
            }
        }
        // Without order details no dialog is shown; a null account passes a balance of 0.0.
        orderDetailBean?.let {
            fragment.showPayDialog(checkData,
                orderDetailBean, list,
                bean?.currency ?: 0.0
            )
        }
    }
}
