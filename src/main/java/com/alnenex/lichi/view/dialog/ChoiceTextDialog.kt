/*
 * Shows a full-screen bottom dialog with a picker wheel over the given strings. checkData follows
 * the wheel's current value, and confirm sends it to choice before dismissing. Cancel and taps on
 * the outer layout also dismiss.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogListDatePickerBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ChoiceTextDialog(var mContext: Context, var list: List<String>, var choice: (item: String) -> Unit) :
    AlertDialog(mContext) {
    private val mBinding =
        DialogListDatePickerBinding.inflate(LayoutInflater.from(mContext), null, false)
    /**
     * Read at construction, so list must be non-empty. Confirming without scrolling returns the
     * first entry.
     */
    private var checkData = list[0]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Outside touches are ignored here. Dismissal comes from the outer layout's listener
        // instead.
        setCanceledOnTouchOutside(false)
        window!!.let {
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_anim)
            // The window fills the screen, then its width is set to the display width.
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            val defaultDisplay = it.windowManager.defaultDisplay
            it.attributes.apply {
                width = defaultDisplay.width
                horizontalMargin = 0f
            }
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        // Hands the strings to the picker as its displayed values, in list order.
        mBinding.pickerView.refreshByNewDisplayedValues(list.toTypedArray())
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            choice(checkData)
            dismiss()
        }
        // newVal is used as an index into list, so picker positions must match list order. For
        // example, newVal 2 selects list[2].
        mBinding.pickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            checkData = list[newVal]
        }
        // Swallow clicks on the content so they don't dismiss the dialog
        mBinding.llContent.setOnClickFastListener { }
        mBinding.ll.setOnClickFastListener {
            dismiss()
        }


    }


}
