/*
 * An Android screen for the invoice email address, the switch that turns automatic invoice sending
 * on or off, and a list of orders whose invoices failed to send. The email arrives as an intent
 * extra, and initView shows it in the email field. initData loads the switch state and the failure
 * records from the view model. Editing the email through a dialog saves it, posts a change event,
 * and, when the address is not empty, offers to copy it into a second email setting. Each failure
 * row can start a resend, and the screen data is then loaded again.
 */
package com.alnenex.lichi.ui.mine.send_document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySendInvoiceBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.make_invoice.MakeInvoiceActivity
import com.alnenex.lichi.ui.mine.send_document.bean.FailRecord
import com.alnenex.lichi.ui.mine.send_document.dialog.InputEmailDialog
import com.alnenex.lichi.ui.mine.send_document.viewModel.SendInvoiceViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 描述:自动发票邮箱
 */
class SendInvoiceActivity : NewBaseVMActivity<SendInvoiceViewModel, ActivitySendInvoiceBinding>() {
    private var emailDialog: InputEmailDialog? = null
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * The current address. It is set from the intent extra and again after each successful update,
     * and synchronizationEmail sends this value.
     */
    var email = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvEmail.text = email
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
           finish()
        }
        mBinding.llEmail.setOnClickFastListener {
            // Stops a second input dialog from opening on top of one that is still showing.
            if (emailDialog != null && emailDialog!!.isShowing) return@setOnClickFastListener
            // The dialog starts with the trimmed text already shown on screen. The local field and
            // label change only inside the observer, which runs after the update call returns.
            emailDialog = InputEmailDialog(mContext, mBinding.tvEmail.text.toString().trim(), "Invoice") { email ->
                viewModel.updateInvoiceEmail(email).observe(mContext) {
                    this.email = email
                    mBinding.tvEmail.text = email
                    // The empty string is only a signal that the email changed; the payload itself
                    // carries nothing.
                    LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
                    // Clearing the address saves it but skips the offer to sync.
                    if (!StringUtils.isEmpty(email)) {
                        synchronizationEmail()
                    }
                }
            }
            emailDialog?.show()
        }
        mBinding.switchView.setOnClickFastListener {
            viewModel.sendInvoiceUpdateAutoSend().observe(mContext) {
                // The switch is set from the server response, not flipped locally, so a null
                // response leaves it off.
                mBinding.switchView.isOpened = it != null && it.autoSendOrderInvoice == 1
            }
        }
        mBinding.tvInvoice.setOnClickFastListener {
            MakeInvoiceActivity.startActivity(mContext, false)
        }
    }

    /**
     * 同步邮箱
     */
    fun synchronizationEmail() {
        // The same guard as for the input dialog, so only one confirm dialog is shown at a time.
        if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("保存成功\n\r是否将邮箱同步至【商品证件】邮箱中")


            dialog.setBtnLeft("取消") {

                dialog!!.dismiss()
            }
            dialog.setBtnRight("同步") {

                dialog!!.dismiss()
                // Sends the email field, which was already updated before this dialog opened. The
                // cast requires the dialog's context to be a LifecycleOwner.
                viewModel.updateEmail(email).observe(dialog.mContext as LifecycleOwner) {
                    ToastUtils.showShort("同步成功")
                    LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
                }
            }
            dialog!!.show()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.sendInvoiceGetInfo().observe(mContext) { res ->
            mBinding.switchView.isOpened = res != null && res.autoSendOrderInvoice == 1
            adapter.setList(res?.failRecords)
            // The error title is shown only when at least one failure record is listed.
            if (adapter.data.size > 0) {
                mBinding.tvErrorOrderTitle.show()
            } else {
                mBinding.tvErrorOrderTitle.hide()
            }
        }
    }

    override fun initIntentData() {
        email = intent?.getStringExtra("email") ?: ""
    }

    /**
     * Created when the activity is constructed, so it already exists when initView attaches it.
     */
    private val adapter = object : BaseQuickAdapter<FailRecord, BaseViewHolder>(R.layout.item_send_document) {
        override fun convert(holder: BaseViewHolder, item: FailRecord) {
            holder.setText(R.id.tv_id, item.orderId)
                .setText(R.id.tv_reason, item.failedReason)
            holder.getView<TextView>(R.id.tv_send).setOnClickFastListener {
                // Checks the email shown on screen rather than the email field before allowing a
                // resend.
                if (mBinding.tvEmail.text.toString().trim().isEmpty()){
                    ToastUtils.showShort("请输入邮箱地址后重试")
                    return@setOnClickFastListener
                }
                viewModel.sendInvoiceUpdateResend(item.id).observe(mContext) {
                    // Loads the info and failure list again, without the loading indicator, after
                    // each resend.
                    initData(false)
                    ToastUtils.showShort("发送成功，请等待3至5分钟后进入邮箱查看")
                }
            }
        }
    }

    companion object {
        /**
         * Stores the address under the same "email" key that initIntentData reads.
         */
        fun startActivity(context: Context, email: String) {
            val intent = Intent(context, SendInvoiceActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
