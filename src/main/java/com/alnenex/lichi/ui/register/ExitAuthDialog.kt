/*
 * Shows a centered confirmation dialog with a transparent window background, a custom animation
 * and a width of 85% of the screen. Its layout is inflated lazily from the binding and set in
 * onCreate, after which the two button listeners are attached. The cancel button runs the optional
 * callback and then closes the dialog, while the go-on button only closes it.
 */
package com.alnenex.lichi.ui.register

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogAuthBinding

class ExitAuthDialog constructor(
    var mContext: Context
) : AlertDialog(mContext){

    /**
     * First accessed in onCreate by setContentView; it is inflated with no parent, so the window
     * attributes set below control the dialog's width.
     */
    private val mBinding: DialogAuthBinding by lazy {
        DialogAuthBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private var lsn: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialog_anim)
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setGravity(Gravity.CENTER)
            val params = attributes
            // For example, a screen 1080 px wide gives a dialog width of (1080 * 0.85).toInt() =
            // 918 px.
            params.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.gravity = Gravity.CENTER
            attributes = params
        }

        initViews()
        initListener()
    }

    private fun initListener() {
        // lsn is read when the button is clicked, so setCallBack may run before or after show().
        // With no callback set, the button only dismisses.
        mBinding.tvCancel.setOnClickListener {
            if (null != lsn) {
                lsn!!.onClick()
            }
            dismiss()
        }
        mBinding.tvGoOn.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {

    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick()
    }
}
