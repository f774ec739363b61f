/*
 * A centered dialog that shows an existing invoice email address read-only, with a tips text in
 * which three phrases are drawn in a darker color. Confirm calls the no-argument CallBack and then
 * dismisses; cancel and outside taps only dismiss. It never changes the address.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogInvoiceDownloadForTipsBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * addressStr is only displayed; the callback does not receive it.
 */
class InvoiceSendEmailForTipsDialog(var mContext: Context, var addressStr: String) : AlertDialog(mContext) {

    /**
     * Inflated on first access in onCreate, with no parent.
     */
    private val mBinding: DialogInvoiceDownloadForTipsBinding by lazy {
        DialogInvoiceDownloadForTipsBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    /**
     * Read at click time; while it is null, confirm only dismisses.
     */
    private var lsn: CallBack? = null

    private fun initViews() {
        mBinding.tvTitle.text = "发送发票"

        // Disabled and grey, so the address cannot be edited here.
        mBinding.etEmail.isEnabled = false
        mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        mBinding.etEmail.setText(addressStr)

        // The \r\n\r\n leaves a blank line between the two paragraphs of the tip.
        val tipsStr = "若要 修改邮箱地址 或 取消自动发送，请前往：设置-自动发送发票处修改\r\n\r\n修改邮箱后，可点击 重新发送 后发送到指定邮箱，同时后续订单发票也会发送到该邮箱"

        val tvTip2 = tipsStr
        val string2 = SpannableString(tvTip2)
        // Each span length matches its phrase: 6 characters for 修改邮箱地址 and 取消自动发送, and 4 for 重新发送.
        // indexOf marks only the first occurrence, and each phrase must stay in tipsStr for the
        // indexes to be valid.
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), tvTip2.indexOf("修改邮箱地址"), tvTip2.indexOf("修改邮箱地址") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), tvTip2.indexOf("取消自动发送"), tvTip2.indexOf("取消自动发送") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), tvTip2.indexOf("重新发送"), tvTip2.indexOf("重新发送") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvEmailTips.text = string2

    }

    private fun initListener() {

        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }

        // Confirm carries no data; the listener decides what resending means, and the dialog
        // closes afterwards.
        mBinding.tvRight.setOnClickFastListener {
            lsn?.onClick()
            dismiss()
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick()
    }

}
