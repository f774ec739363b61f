/*
 * Shows a centred, non-cancelable dialog with an amount; its claim button opens
 * RegisterForOneActivity and then closes the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.databinding.DialogNewExclusiveBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.register.RegisterForOneActivity

/**
 * @description: 新人专属弹窗，点击领取跳转注册
 */
class NewExclusiveDialog(var mContext: Context, var totalPrice: String) :
    AlertDialog(mContext) {
    private val mBinding by lazy { DialogNewExclusiveBinding.inflate(LayoutInflater.from(mContext), null, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let {
            val lp = it.attributes
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.CENTER) //居中
        }
        initViews()
    }

    private fun initViews() {
        // The amount is parsed as a whole number: "20" shows 20, while text such as "19.9" makes
        // toInt throw NumberFormatException.
        mBinding.tvPrice.text = totalPrice.toInt().toString()
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ivGet.setOnClickFastListener {
            RegisterForOneActivity.startActivity(mContext)
            dismiss()
        }
    }

    /**
     * This touches mBinding, so calling it before show() inflates the views early; onCreate then
     * sets that same binding as content and writes the price from the totalPrice property again.
     */
    fun refreshDialog(totalPrice: String) {
        mBinding.tvPrice.text = totalPrice.toInt().toString()
    }


}
