/*
 * Shows a centered dialog that collects an email address and hands it to a registered CallBack. If
 * addressStr is non-empty, the field is prefilled, greyed and locked; otherwise it starts empty
 * and editable. On confirm, the trimmed text is checked: empty input shows a toast and keeps the
 * dialog open, while any other text is passed to the callback and the dialog closes.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogExportOrderBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ExportOrderDialog(var mmContext: Context, var addressStr: String) : AlertDialog(mmContext) {
    private val mBinding by lazy {
        DialogExportOrderBinding.inflate(LayoutInflater.from(mmContext), null, false)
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
     * Without a callback, confirming with a non-empty address only dismisses the dialog.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(email: String)
    }

    private fun initViews() {
        // StringUtils.isEmpty treats both null and a zero-length string as empty, so only a real
        // address locks the field.
        if (!StringUtils.isEmpty(addressStr)) {
            mBinding.etEmail.isEnabled = false
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mmContext, R.color.color_999999))

            mBinding.etEmail.setText(addressStr)
        } else {
            mBinding.etEmail.isEnabled = true
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mmContext, R.color.color_333333))

            mBinding.etEmail.setText("")
        }

    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            val trim = mBinding.etEmail.text.toString().trim()
            if (StringUtils.isEmpty(trim)) {
                ToastUtils.showShort("请输入邮箱地址后重试")
                // Returns from the click lambda only, leaving the dialog open so the user can type
                // an address.
                return@setOnClickFastListener
            }
            lsn?.onClick(trim)
            dismiss()
        }
    }
}
