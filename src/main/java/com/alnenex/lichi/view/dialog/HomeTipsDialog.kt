/*
 * Shows a dialog anchored to the bottom of the screen with the dialog_anim window animation,
 * displaying the tips text. The close icon and the confirm text both just dismiss it, and nothing
 * is reported back to the caller.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R

class HomeTipsDialog(var mContext: Context, var tips:String) : AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_tips)
        // Only outside touches are blocked; a back press still cancels it, unlike GuideTypeDialog.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        // The window width is taken from the display width in pixels, with no horizontal margin.
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvTips)!!.text = tips
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
        }
    }

}
