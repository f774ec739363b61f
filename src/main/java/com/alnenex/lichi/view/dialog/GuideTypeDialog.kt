/*
 * Shows a full-screen dialog that cannot be cancelled, holding up to two bitmaps that are both
 * resized to the width and height passed in. Images and sizes are applied in initViews. The
 * confirm text, wired in initListener, is the only way to close it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener

class GuideTypeDialog(var mContext: Context, var bitmap1: Bitmap?, var bitmap2: Bitmap?, var width: Int, var height: Int) : AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_type)
        setCanceledOnTouchOutside(false)
        // Neither a back press nor an outside touch closes it, so tvConfirm1 must stay in the
        // layout.
        setCancelable(false)
        window!!.setBackgroundDrawable(null)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        // The window width is taken from the display width in pixels.
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        // A null bitmap1 leaves ivImage empty, but it is still resized below.
        bitmap1?.let { GlideUtils.loadImage(mContext, it, findViewById<ImageView>(R.id.ivImage) )}
        val layoutParams = findViewById<ImageView>(R.id.ivImage)!!.layoutParams

        // ivImage and ivImage3 share this one params object. For example, width 720 and height
        // 1280 size both views to 720 by 1280 pixels.
        layoutParams.width = width
        layoutParams.height = height
        findViewById<ImageView>(R.id.ivImage)!!.layoutParams = layoutParams
        // ivImage3 is loaded and resized only when bitmap2 is non-null.
        bitmap2?.let { GlideUtils.loadImage(mContext, it, findViewById<ImageView>(R.id.ivImage3) )
            findViewById<ImageView>(R.id.ivImage3)!!.layoutParams = layoutParams}
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvConfirm1)!!.setOnClickFastListener {
            dismiss()
        }
    }

}
