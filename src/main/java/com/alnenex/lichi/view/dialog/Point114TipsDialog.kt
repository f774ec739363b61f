/*
 * Shows a bottom-anchored notice with the tag's name and disclaimer, and keeps its confirm button
 * disabled during a 6-second countdown. onCreate fills in the texts and starts the timer. Each
 * tick shows the seconds left, and the finish enables the button. The close icon, the outer area
 * and the confirm button each dismiss the dialog and then invoke choice. The overridden dismiss
 * cancels the timer so that ticks stop once the dialog is closed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogPoint114TipsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean

/**
 * 提示弹窗
 */
class Point114TipsDialog(
    var mContext: Context,
    var data: BusinessGetTag114Bean,
    var choice: () -> Unit
) : AlertDialog(mContext) {

    /**
     * Unlike the lazy bindings in the other dialogs, this one is inflated when the dialog is
     * constructed.
     */
    private val mBinding: DialogPoint114TipsBinding =
        DialogPoint114TipsBinding.inflate(LayoutInflater.from(mContext), null, false)
    private val timer by lazy { TimeCount(6 * 1000, 1000) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.apply {
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_anim)
            val dm: Display = windowManager.defaultDisplay
            val lp = attributes
            // The dialog spans the full display width with no horizontal margin.
            lp.width = dm.width
            lp.horizontalMargin = 0f
        }
        initViews()
        initListener()

        mBinding.apply {
            this.tvTitle.text = data.tagName
            this.tvContent.text = data.disclaimer
        }

        this@Point114TipsDialog.timer.start()
        // The button is disabled right away, because the timer's first tick arrives only after
        // start returns.
        mBinding.tvAdd.setEnabled(false)
    }

    override fun dismiss() {
        super.dismiss()
        // The timer is cancelled on every dismiss path, so a pending tick or finish cannot change
        // the button after closing.
        this.timer.cancel()
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
            // choice runs after dismiss on all three close paths, so the caller continues with the
            // dialog already closed.
            this@Point114TipsDialog.choice()
        }
        mBinding.ll.setOnClickFastListener {
            dismiss()
            this@Point114TipsDialog.choice()
        }
        mBinding.llContent.setOnClickFastListener {
            // 拦截点击事件
        }
        mBinding.tvAdd.setOnClickFastListener {
            dismiss()
            this@Point114TipsDialog.choice()
        }
    }

    /**
     * 初始化
     */
    private fun initViews() {

    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(p0: Long) {
            mBinding.tvAdd.setEnabled(false)
            // With 4500 ms remaining, the text reads "知道了 (4s)".
            mBinding.tvAdd.text = "知道了 (${p0 / 1000}s)"
        }

        override fun onFinish() {
            mBinding.tvAdd.text = "知道了"
            mBinding.tvAdd.setEnabled(true)
        }
    }
}
