/*
 * Confirm action for claiming a gift. It closes the check dialog and asks the view model to
 * receive the gift. On each result it updates the adapter's gift bean, then offers a follow-up
 * dialog to go and exchange the gift.
 */
package com.alnenex.lichi.ui.mine.vip

import androidx.lifecycle.LifecycleOwner

import com.alnenex.lichi.ui.mine.vip.bean.VipActivityDetail
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftData
import com.alnenex.lichi.view.dialog.ConfirmDialog

class ReceiveGiftAction(
    private val checkDialog: ConfirmDialog,
    private val vipDetailsActivity: VipDetailsActivity,
    private val checkData: VipActivityDetail,
    private val checkGiftData: VipActivityGiftData?
) : () -> Unit {
    override fun invoke() {
        checkDialog.dismiss()
        // A null checkGiftData sends "" as the gift id. The observer is tied to the dialog's
        // context, which must be a LifecycleOwner or the cast throws.
        vipDetailsActivity.viewModel.vipGiftReceive(checkData.activityId, checkGiftData?.giftId
            ?: "").observe(checkDialog.mContext as LifecycleOwner, {
            vipDetailsActivity.mVipQuanYiAdapter.mVipGiftDetailBean?.redeemStatus = true
            vipDetailsActivity.mVipQuanYiAdapter.mVipGiftDetailBean?.let { bean ->
                bean.receiveUsable = if (vipDetailsActivity.mVipQuanYiAdapter.mVipGiftDetailBean?.receiveUsable?:0 > 0) {
                    vipDetailsActivity.mVipQuanYiAdapter.mVipGiftDetailBean!!.receiveUsable - 1
                } else {
                    0
                }
            }
            vipDetailsActivity.mVipQuanYiAdapter.notifyDataSetChanged()
            //对话框
            vipDetailsActivity.mConfirmDialog = ConfirmDialog(checkDialog.mContext)
            vipDetailsActivity.mConfirmDialog?.let { dialog ->
                dialog.setMessageStr("领取成功，是否立刻前往兑换？")
                dialog.setBtnLeft("稍后",
                    DismissDialogAction(dialog)
                )
                dialog.setBtnRight("去兑换", GoToExchangeAction(dialog))
                dialog.show()
            }
        })
    }
}
