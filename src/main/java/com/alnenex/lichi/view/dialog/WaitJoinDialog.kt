/*
 * Shows a centered dialog that waits for others to join a group buy and offers a share entry,
 * reporting that tap to a caller. onCreate applies the layout and window settings, then wires the
 * close icon to dismiss and the share row to the CallBack. The dialog stays open after a share
 * tap.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R

/**
 *@description：等待拼团分享Dialog
 */
class WaitJoinDialog(var mContext: Context) : AlertDialog(mContext) {
    /**
     * Read only when the share row is tapped, so it can be set after the dialog is shown.
     */
    private var lsn : CallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_wait_join)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val dm: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = dm.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener{
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llWxShare)!!.setOnClickListener{//分享给好友
            lsn?.onClick()
        }
    }

    interface CallBack{
        fun onClick()
    }

    /**
     * Passing null, or never calling this, leaves share taps with no effect.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
