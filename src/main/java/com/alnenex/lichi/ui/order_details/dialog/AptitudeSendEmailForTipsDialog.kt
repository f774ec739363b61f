/*
 * Shows a centered, dismissible dialog with a read-only email address, a hint text with three
 * highlighted phrases, and a two-way choice of packaging mode. The choice lives in the mutable
 * folderType field: it starts from the constructor value, changes with the two option rows, and is
 * redrawn by setFenTypeView after each change. Pressing tvRight passes the current folderType to
 * the CallBack registered with setCallBack and closes the dialog; tvLeft only closes it.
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
import com.alnenex.lichi.databinding.DialogAptitudeDownloadForTipsBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class AptitudeSendEmailForTipsDialog(var mContext: Context, var addressStr: String, var folderType: Int) : AlertDialog(mContext) {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so views
     * exist before initViews and initListener run.
     */
    private val mBinding by lazy {
        DialogAptitudeDownloadForTipsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置window背景
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }
    /**
     * Stays null until setCallBack is called; with no callback, the confirm button only dismisses.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(folderType: Int)
    }

    private fun initViews() {
        mBinding.tvTitle.text = "一键下载"
        mBinding.etEmail.isEnabled = false
        mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        // The address is shown for reference only: the field is disabled and greyed, so the user
        // cannot change it here.
        mBinding.etEmail.setText(addressStr)

        val content = "若要 修改邮箱地址和文件打包方式 或 取消自动发送，请前往：设置-自动发送证件处修改\r\n\r\n修改邮箱后，可点击 重新发送 后发送到指定邮箱，同时后续订单证件也会发送到该邮箱"
        val span = SpannableString(content)
        // Each span starts at indexOf of its phrase and ends at that index plus a hard-coded
        // length (13, 6 and 4 here), so the numbers must equal the phrase lengths; if a phrase
        // were missing from content, indexOf would give -1 and setSpan would throw.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), content.indexOf("修改邮箱地址和文件打包方式"), content.indexOf("修改邮箱地址和文件打包方式") + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置指定位置字体颜色
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), content.indexOf("取消自动发送"), content.indexOf("取消自动发送") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置指定位置字体颜色
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), content.indexOf("重新发送"), content.indexOf("重新发送") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置指定位置字体颜色

        mBinding.tvEmailTips.text = span


        setFenTypeView()
    }

    private fun setFenTypeView() {
        // Only -1 selects the ivYiqi option; every other value, such as 1 or any value passed in
        // by the caller, shows ivFen as selected.
        if (folderType == -1) {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_s)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_n)
        } else {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_n)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_s)
        }
    }
    private fun initListener() {
        mBinding.llYiqi.setOnClickFastListener {
            folderType = -1
            setFenTypeView()
        }
        mBinding.llFen.setOnClickFastListener {
            folderType = 1
            setFenTypeView()
        }
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            // Reports the option currently shown, e.g. if the constructor got 1 and the user
            // tapped llYiqi, the callback receives -1.
            lsn?.onClick(folderType)
            dismiss()
        }
    }
}
