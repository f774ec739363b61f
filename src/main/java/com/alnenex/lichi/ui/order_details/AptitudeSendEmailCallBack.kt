/*
 * Sends the certificate email request chosen in the dialog through the activity's view model, and
 * shows a toast when the result arrives.
 */
package com.alnenex.lichi.ui.order_details

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.order_details.dialog.AptitudeSendEmailDialog

class AptitudeSendEmailCallBack(
    private val activity: OrderDetailsActivity,
    private val dialog: AptitudeSendEmailDialog
) : AptitudeSendEmailDialog.CallBack {
    override fun onClick(
        email: String,
        defaultEmail: Boolean,
        autoSendOrderCertificate: Boolean,
        folderType: Int
    ) {
        val mutableLiveData = activity.viewModel.sendRecordDownloadCertificate(
            email,
            if (defaultEmail) 1 else 0,
            if (autoSendOrderCertificate) 1 else 0,
            folderType
        )
        // The dialog's context is cast to LifecycleOwner, and the toast shows on every value
        // emitted.
        mutableLiveData.observe(dialog.mContext as LifecycleOwner) {
            ToastUtils.showShort("发送成功")
        }
    }
}
