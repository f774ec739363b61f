/*
 * Shows a centered dialog that neither the back key nor an outside touch can close, and reports
 * its buttons to an OnCallBack. initViews turns the layout text into a SpannableString with two
 * tappable, colored ranges that call fwxy or yszc. Neither button dismisses, so the listener
 * passed to setLsn has to close the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogUserAgreementBinding

class UserAgreementDialog(var mContext: Context) : AlertDialog(mContext) {
    private val mBinding: DialogUserAgreementBinding by lazy {
        DialogUserAgreementBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private var lsn: OnCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        //点击边缘不可以取消
        setCanceledOnTouchOutside(false)
        //返回键不可以取消
        setCancelable(false)
        val window: Window? = window
        if (window != null) {
            val lp: WindowManager.LayoutParams = window.attributes
            val metrics = context.resources.displayMetrics
            //获取屏幕宽度，乘0.85为宽度
            lp.width = (metrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.setBackgroundDrawable(null)
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.dialog_anim)
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        val fwxy = "《服务协议》"
        val yszc = "《隐私政策》"

        // Span offsets come from this trimmed copy, and the same copy is what gets displayed, so
        // the indices match the visible text.
        val text = mBinding.tvText.text.toString().trim()
        val spannedString = SpannableString(text)
        // Covers from the first 《服务协议》 up to, but not including, the first 和. With the title at
        // index 6 and 和 at 12, characters 6 to 11 react to taps, so the text must hold 和 after the
        // title.
        spannedString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                lsn?.fwxy()
            }

            // Not calling super drops the default link color and underline, which is why a
            // separate ForegroundColorSpan supplies the color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, text.indexOf(fwxy), text.indexOf("和"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_3669A1)),
            text.indexOf(fwxy), text.indexOf("和"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same pattern for 《隐私政策》, ending before the first 了.
        spannedString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                lsn?.yszc()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, text.indexOf(yszc), text.indexOf("了"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_3669A1)),
            text.indexOf(yszc), text.indexOf("了"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod delivers touches to the ClickableSpans, and the transparent highlight
        // hides the press background.
        mBinding.tvText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvText.highlightColor = ContextCompat.getColor(mContext, R.color.transparency)
        mBinding.tvText.text = spannedString
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            lsn?.onCancel()
        }
        mBinding.tvConfirm.setOnClickListener {
            lsn?.onConfirm()
        }
    }

    fun setLsn(lsn: OnCallBack?) {
        this.lsn = lsn
    }


    interface OnCallBack{
        fun onCancel()
        fun onConfirm()

        fun fwxy()
        fun yszc()
    }

}
