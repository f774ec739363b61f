/*
 * Shows and edits the settings for sending documents by email: the target address, an auto-send
 * switch, a folder type choice and a list of failed sends that can each be resent. The starting
 * address arrives as an intent extra, and initData loads the saved info from the view model into
 * the switch, the list and the folder choice. Each user action calls a view model method that
 * returns an observable, and the screen changes only inside that observer, after a result arrives.
 * After an address change, the activity posts an LE_CHANGE_EMAIL event and asks whether to copy
 * the address to the invoice email as well.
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
import com.alnenex.lichi.databinding.ActivitySendDocumentBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.send_document.bean.FailRecord
import com.alnenex.lichi.ui.mine.send_document.dialog.InputEmailDialog
import com.alnenex.lichi.ui.mine.send_document.viewModel.SendDocumentViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class SendDocumentActivity :
    NewBaseVMActivity<SendDocumentViewModel, ActivitySendDocumentBinding>() {
    companion object {
        /**
         * Stores the address under the "email" extra key, which initIntentData reads back.
         */
        fun startActivity(context: Context, email: String) {
            val intent = Intent(context, SendDocumentActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so that a second tap while the dialog is showing does not open another one.
     */
    private var emailDialog: InputEmailDialog? = null
    private var mConfirmDialog: ConfirmDialog? = null

    /**
     * Starts as the intent value and is replaced after each successful update;
     * synchronizationEmail sends this value.
     */
    var email = ""

    /**
     * 错误列表
     */
    private val adapter: BaseQuickAdapter<FailRecord, BaseViewHolder> =
        object : BaseQuickAdapter<FailRecord, BaseViewHolder>(R.layout.item_send_document) {
            // The resend button checks the text shown in tvEmail, not the email field, so a blank
            // or whitespace-only address blocks the resend with a toast.
            override fun convert(holder: BaseViewHolder, item: FailRecord) {
                holder
                    .setText(R.id.tv_id, item.orderId)
                    .setText(R.id.tv_reason, item.failedReason)

                holder.getView<TextView>(R.id.tv_send).setOnClickFastListener {
                    if (mBinding.tvEmail.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("请输入邮箱地址后重试")
                        return@setOnClickFastListener
                    }
                    viewModel.sendRecordUpdateResend(item.id).observe(mContext as LifecycleOwner) {
                        // Reloads all the info, so the failed list reflects the resend.
                        initData(false)
                        ToastUtils.showShort("发送成功，请等待3至5分钟后进入邮箱查看")
                    }
                }
            }
        }

    override fun initIntentData() {
        // A missing extra or a null intent gives an empty string.
        email = intent?.getStringExtra("email") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvEmail.setText(email)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter

    }

    override fun initListeners() {
        //退出
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.llEmail.setOnClickFastListener {
            if (emailDialog != null && emailDialog!!.isShowing) {
                return@setOnClickFastListener
            }
            emailDialog = InputEmailDialog(
                mContext,
                mBinding.tvEmail.text.toString().trim(),
                "Document"
            ) { _email ->
                viewModel.updateEmail(_email).observe(mContext as LifecycleOwner) {
                    // Runs only once the update has returned; the sync prompt appears only for a
                    // non-empty address.
                    email = _email
                    mBinding.tvEmail.text = _email
                    LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
                    if (!StringUtils.isEmpty(email)) {
                        synchronizationEmail()
                    }
                }
            }
            emailDialog!!.show()
        }

        mBinding.switchView.setOnClickFastListener {
            viewModel.sendRecordUpdateAutoSend().observe(mContext as LifecycleOwner) {
                // The switch follows the returned state instead of toggling locally; a null result
                // shows it as off.
                mBinding.switchView.isOpened = it != null && it!!.autoSendOrderCertificate == 1
            }
        }

        mBinding.llFen.setOnClickFastListener {
            // folderType is written only after the server accepts the change, and then the icons
            // are redrawn.
            viewModel.updateFolderType(1).observe(mContext as LifecycleOwner) {
                viewModel.folderType = 1
                setFenTypeView()
            }
        }
        mBinding.llYiqi.setOnClickFastListener {
            viewModel.updateFolderType(-1).observe(mContext as LifecycleOwner) {
                viewModel.folderType = -1
                setFenTypeView()
            }
        }
    }

    /**
     * 同步更新邮箱
     */
    fun synchronizationEmail() {
        // Prevents a second confirm dialog from stacking on one that is already showing.
        if (mConfirmDialog != null && mConfirmDialog!!.isShowing) {
            return
        }
        val confirmDialog = ConfirmDialog(mContext)
        mConfirmDialog = confirmDialog
        confirmDialog.setTitleStr("信息提示")
        confirmDialog.setMessageStr("保存成功\n\r是否将邮箱同步至【订单发票】邮箱中")
        confirmDialog.setBtnLeft("取消") {
            confirmDialog.dismiss()
        }
        confirmDialog.setBtnRight("同步") {
            confirmDialog.dismiss()
            // Sends the value of email at the moment of the tap and announces the change through
            // the same event as an address update.
            viewModel.updateInvoiceEmail(email).observe(confirmDialog.mContext as LifecycleOwner) {
                ToastUtils.showShort("同步成功")
                LiveEventBus.get<String>("LE_CHANGE_EMAIL").post("")
            }
        }
        confirmDialog.show()
    }


    override fun initData(isLoadShow: Boolean) {
        viewModel.sendRecordGetInfo().observe(mContext as LifecycleOwner) {
            // Only an autoSendOrderCertificate value of 1 turns the switch on.
            mBinding.switchView.isOpened = it != null && it!!.autoSendOrderCertificate == 1
            adapter.setList(it?.failRecords)
            // A null result or a missing folderType falls back to -1.
            viewModel.folderType = it?.folderType ?: -1
            setFenTypeView()

            // The error title is shown only when at least one failed record was returned.
            if (adapter.data.size > 0) {
                mBinding.tvErrorOrderTitle.show()
            } else {
                mBinding.tvErrorOrderTitle.hide()
            }
        }
    }

    private fun setFenTypeView() {
        // A value of -1 marks the Yiqi option; any other value, for example 1, marks the Fen
        // option.
        if (viewModel.folderType == -1) {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_s)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_n)
        } else {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_n)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_s)
        }
    }
}
