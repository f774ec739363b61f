/*
 * A full-width, transparent, non-dimming loading dialog whose content stays invisible for showTime
 * milliseconds after show(). show() sets the layout's alpha to 0 and posts runnable on a
 * main-looper handler, which restores alpha 1. dismiss() removes the pending runnable, so a dialog
 * closed before the delay never shows its content.
 */
package com.alnenex.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alnenex.common.databinding.CustomProgressDialogViewBinding

class LoadingDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Inflated lazily on first use. super.show() runs onCreate first, so the binding exists before
     * show() touches it.
     */
    private val mBinding by lazy { CustomProgressDialogViewBinding.inflate(LayoutInflater.from(mContext), null, false) }
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Read at every show(), so a new value applies to the next show. With the default 2000 ms, a
     * dialog dismissed within 2 s shows only an empty transparent window.
     */
    var showTime = 2000L

    private val runnable = Runnable {
        // The isShowing check stops a late run from doing anything once the dialog is gone.
        if (isShowing) {
            mBinding.ll.setAlpha(1f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false) // 禁止点击外部关闭
        setCancelable(false) // 禁用系统返回键

        // The transparent background and the cleared FLAG_DIM_BEHIND leave only the layout
        // visible, with the screen behind it undimmed.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val windowParams = window!!.attributes
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height leaves out the status bar. For example, a 2400 px screen with an 80 px status
        // bar gives 2320 px.
        windowParams.height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun show() {
        super.show()
        mBinding.ll.setAlpha(0f)
        // Removing the pending runnable before reposting makes repeated show() calls restart the
        // delay instead of queuing several reveals.
        mHandler.removeCallbacks(runnable)
        mHandler.postDelayed(runnable, showTime)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending reveal so it cannot fire after dismissal.
        mHandler.removeCallbacks(runnable)
    }
}
