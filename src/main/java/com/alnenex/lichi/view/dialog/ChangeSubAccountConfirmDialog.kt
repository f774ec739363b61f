/*
 * Confirmation dialog for switching to a sub-account: it shows the clinic name and phone of
 * subAccountBean, and on confirm it dismisses and passes the bean's userId to choice. Cancel only
 * dismisses.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.alnenex.lichi.databinding.DialogChangeSubAccountConfirmBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

/**
 * 切换子账户确认弹窗
 */
class ChangeSubAccountConfirmDialog(
        var mContext: Context,
        var subAccountBean: SubAccountBean?,
        var choice: (String)->Unit):AlertDialog(mContext) {
    private val mBinding by lazy {
        DialogChangeSubAccountConfirmBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Outside touches do not close it, so the user must pick cancel or confirm.
        setCanceledOnTouchOutside(false)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
            val lp = dialogWindow.attributes
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp

            dialogWindow.setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        // A null bean sets both texts to null, so they show empty.
        mBinding.tvName.text = subAccountBean?.clinicName
        mBinding.tvPhone.text = subAccountBean?.userMobile
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Dismisses first, then calls choice only when both the bean and its userId are
            // non-null; a missing id closes the dialog with no callback.
            dismiss()
            subAccountBean?.userId?.let { choice(it) }
        }
    }
}
