/*
 * Shows a bottom-anchored share sheet with two targets, and reports the choice through a CallBack
 * given to setCallBack. onCreate makes the window fill the screen, applies the dialog animation
 * style and wires the listeners. Each target calls its callback method if a callback is set and
 * then dismisses. Taps on the outer container ll close the dialog, while llContent has an empty
 * listener so taps on the content itself do not.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogShareBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class  ShareDialog (
    var dialogContext: Context
) : AlertDialog(dialogContext)  {

    private val mBinding: DialogShareBinding =
        DialogShareBinding.inflate(LayoutInflater.from(dialogContext), null, false)
    /**
     * Stays null until setCallBack is called; until then both targets only dismiss.
     */
    private var mCallBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)

        // Matching the parent in both directions lets the outer container cover the whole screen,
        // so taps outside the content land on its dismiss listener.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val lp = window!!.attributes
        // The width comes from ScreenUtils' screen width instead of the display object.
        lp.width = ScreenUtils.getScreenWidth()
        lp.horizontalMargin = 0f

        initViews()
        initListener()

    }

    private fun initViews() {


    }


    private fun initListener() {

        mBinding.ivClose.setOnClickFastListener { dismiss() }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        mBinding.llContent.setOnClickFastListener {}
        mBinding.llPyq.setOnClickFastListener {
            mCallBack?.sharePyq()
            dismiss()
        }
        mBinding.llWx.setOnClickFastListener {
            mCallBack?.shareWx()
            dismiss()
        }

    }

    fun setCallBack(back: CallBack) {
        mCallBack = back
    }

    interface CallBack {
        fun shareWx()
        fun sharePyq()
    }


}
