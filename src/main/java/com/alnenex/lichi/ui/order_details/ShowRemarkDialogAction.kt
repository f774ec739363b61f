/*
 * Opens a remark editor for the order and saves the edited text through the view model. Nothing
 * opens for orders from channel mgt, when a sub-user id is set, while an earlier dialog is still
 * showing, or when the order status is other than 6.
 */
package com.alnenex.lichi.ui.order_details

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.view.dialog.CreateMessageDialog

internal class ShowRemarkDialogAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        if (activity.orderDetailBean?.orderMain?.channel == "mgt" ||
            !StringUtils.isEmpty(activity.viewModel.subUserId.value)
        )
            return
        //过滤多次点击
        if (activity.messageDialog?.isShowing == true) {
            return
        } else if (activity.orderDetailBean?.orderMain?.orderStatus == "6") {
            activity.messageDialog =
                CreateMessageDialog(activity.mContext, activity.mOrderRemark) { msg: String ->
                    activity.mOrderRemark = msg
                    // The stored remark and the footer text change before the request is sent. The
                    // success toast appears only when the returned LiveData emits.
                    activity.mFootViewBinding.tvBeizhu.text =
                        if (msg.isEmpty()) "" else msg
                    activity.viewModel.modifyOrderRemark(msg).observe(activity.mContext as LifecycleOwner) {
                        ToastUtils.showShort("修改成功")
                    }
                }
            activity.messageDialog?.show()
        }
    }
}
