/*
 * Shows the order email address passed in through the intent and lets the user change it in an
 * input dialog. A confirmed entry is saved through the view model, and only when that save reports
 * back does the screen update the address and post a change event. If the new address is not
 * empty, a confirm dialog then offers to copy it to the other document emails.
 */
package com.alnenex.lichi.ui.mine.send_document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivitySendOrderEmailBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.send_document.dialog.InputEmailDialog
import com.alnenex.lichi.ui.mine.send_document.viewModel.SendOrderEmailViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class SendOrderEmailActivity :
    NewBaseVMActivity<SendOrderEmailViewModel, ActivitySendOrderEmailBinding>() {

    /**
     * Kept so that a second tap is ignored while the dialog is still showing.
     */
    private var emailDialog: InputEmailDialog? = null

    /**
     * Starts as the intent value and is replaced after each save; the sync step sends this field,
     * not the text view.
     */
    var email: String = ""

    private var mConfirmDialog: ConfirmDialog? = null


    override fun initIntentData() {
        // Uses an empty string when the extra is missing or the intent is null.
        email = intent?.getStringExtra("email") ?: ""
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvEmail.text = email
    }


    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.llEmail.setOnClickFastListener {
            if (emailDialog?.isShowing == true) return@setOnClickFastListener
            val emailStr = mBinding.tvEmail.text.toString().trim()
            emailDialog = InputEmailDialog(mContext, emailStr, "order") { data ->
                viewModel.updateExcelSendEmail(data).observe(mContext as LifecycleOwner) {
                    email = data
                    mBinding.tvEmail.text = data
                    // The empty payload only signals a change; listeners are expected to reload
                    // the address themselves.
                    LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
                    // Clearing the address saves it without offering the sync prompt.
                    if (!StringUtils.isEmpty(data)) {
                        synchronizationEmail()
                    }
                }
            }
            emailDialog?.show()
        }
    }

    private fun synchronizationEmail() {
        // Prevents stacking a second prompt over one already open.
        if (mConfirmDialog?.isShowing == true) return
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr(
                String.format(
                    "保存成功\n\r%s",
                    "是否将邮箱同步至【订单发票】、【商品证件】邮箱中"
                )
            )
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("同步") {
                dialog.dismiss()
                viewModel.updateEmailForCenter(email).observe(dialog.mContext as LifecycleOwner) {
                    ToastUtils.showShort("同步成功")
                    LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
                }
            }
            dialog.show()
        }

    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        fun startActivity(context: Context, email: String) {
            val intent = Intent(context, SendOrderEmailActivity::class.java)
            // The key must match the one read in initIntentData.
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
