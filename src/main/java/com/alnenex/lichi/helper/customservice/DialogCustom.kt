/*
 * Fallback customer-service backend that shows a dialog built from the stored agent config for
 * every entry point, ignoring the source URL, product and order arguments.
 */
package com.alnenex.lichi.helper.customservice

import android.content.Context

import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.view.dialog.CustomErweimaDialog

/**
 * 弹窗 二维码的方式
 */
class DialogCustom : CustomerServiceInterface {

    private  var mCustomErweimaDialog: CustomErweimaDialog? = null
    /**
     * May be null when getService was given no config; it is passed unchanged to each new dialog.
     */
    var data: OnlineAgentConfigBean? = null

    constructor(data: OnlineAgentConfigBean?) {
        this.data = data
    }

    override fun gotoCustomerService(context: Context, sourceUrl: String) {
        showDialog(context)
    }

    override fun gotoCustomerServiceForGoods(
        context: Context,
        sourceUrl: String,
        productSku: String,
        pdCode: String
    ) {
        showDialog(context)
    }

    override fun gotoCustomerServiceForOrder(
        context: Context,
        sourceUrl: String,
        orderId: String
    ) {
        showDialog(context)
    }

    override fun gotoCustomerServiceForAfterSaleOrder(
        context: Context,
        sourceUrl: String,
        orderId: String
    ) {
        showDialog(context)
    }

    fun showDialog(mContext: Context) {
        // While the last dialog is still on screen further calls are ignored; otherwise a new
        // dialog is created for the given context.
        if (mCustomErweimaDialog == null || !mCustomErweimaDialog!!.isShowing) {
            mCustomErweimaDialog = CustomErweimaDialog(mContext,data)
            mCustomErweimaDialog?.show()
        }
    }

}
