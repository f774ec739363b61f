/*
 * Shows a bottom-anchored dialog with a title and a content text, closed by the confirm button,
 * the close icon or a tap on ll, but not by touching outside. The binding is inflated at
 * construction; onCreate styles the window, then initViews fills the texts and initListener wires
 * the clicks.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogBottomTipsBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * 提示框
 */
class BottomTipsDialog(
    var mContext: Context,
    var title: String,
    var content:String
) : AlertDialog(mContext) {

    /**
     * Inflated eagerly when the dialog is constructed, so the views exist before onCreate runs.
     */
    private val mBinding: DialogBottomTipsBinding =
        DialogBottomTipsBinding.inflate(LayoutInflater.from(mContext), null, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        this.setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)          //去掉AlterDialog默认的边框
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)    //添加动画
        // MATCH_PARENT in both directions makes the window fill the screen, so taps around the
        // content land on ll, which dismisses.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)     //宽全屏
        val display = window!!.windowManager.defaultDisplay
        val params = window!!.attributes
        params.width = display.width
        params.horizontalMargin= 0F

        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text = title

        mBinding.tvContent.text  = content

    }

    private fun initListener() {
        mBinding.tvConfirm.setOnClickFastListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }

        // llContent swallows its own clicks below, so only taps outside the content area reach
        // this dismiss.
        mBinding.ll.setOnClickListener {
            dismiss()
        }

        //拦截内容区域的点击，避免关闭弹框
        mBinding.llContent.setOnClickFastListener {

        }
    }
}
