/*
 * Shows a centered dialog that reports a completed group-buy with its joined count, progress bar
 * and avatars. The action button hands control to a callback from the caller. setData fills the
 * views from the group bean only, and because the binding is inflated lazily, it can run before or
 * after the dialog is shown.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogOrderDetailsGroupActivitySuccessBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPercent
import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupBean

/**
 * jumpOrderDetails runs on every action-button click. The dialog itself does not dismiss there.
 */
class OrderDetailsGroupActivitySuccessDialog(
    var mContext: Context,
    var jumpOrderDetails: () -> Unit
) : AlertDialog(mContext) {

    companion object {
        const val TAG = "OrderDetailsGroupActivityDialog"
    }


    private val mBinding: DialogOrderDetailsGroupActivitySuccessBinding by lazy {
        DialogOrderDetailsGroupActivitySuccessBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private var mGroupActivityInfo: GroupActivityInfo? = null
    private var mMultipleGroupBean: MultipleGroupBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Unlike the countdown dialog, this one closes on an outside tap, and the back key also
        // works because setCancelable is not turned off.
        setCanceledOnTouchOutside(true)



        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setBackgroundDrawable(null)
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.dialog_anim)
        }

        initListener()


    }

    private fun initListener() {

        mBinding.btnAction.setOnClickFastListener {
            // The dialog stays open after the callback, so the callback must dismiss it if it
            // should close.
            jumpOrderDetails.invoke()
        }

        mBinding.ivClose.setOnClickFastListener {

            dismiss()
        }
    }

    fun setData(
        info: GroupActivityInfo?,
        multipleGroupBean: MultipleGroupBean?
    ) {
        mGroupActivityInfo = info
        this.mMultipleGroupBean = multipleGroupBean
        // A null bean leaves the count, progress and avatar views unchanged.
        multipleGroupBean?.let {
            mBinding.tvNum.text = "${it.currentNum}人已拼"
            // Progress comes from currentNum measured against groupTypeNum, the same way as in the
            // countdown dialog.
            mBinding.progress.progress = it.currentNum.toPercent(it.groupTypeNum, true)
            mBinding.randomAvatar.count = it.currentNum
        }
    }
}
