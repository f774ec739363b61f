/*
 * Shows a centered dialog with one text field prefilled with message, and raises the keyboard
 * shortly after it opens. Cancel hides the keyboard and closes the dialog. Confirm also hides the
 * keyboard and closes, then hands the trimmed text to confirm. The window setup must run after
 * setContentView.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_core.app.MyApp
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogCreateMessageBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class CreateMessageDialog(    // 上下文
    var mContext: Context,
    var message: String?,
    var confirm: (String) -> Unit
) : AlertDialog(mContext) {
    /**
     * Created on first access, which is the setContentView call in onCreate; later uses share the
     * same views.
     */
    private val mBinding by lazy {
        DialogCreateMessageBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        //设置window背景
        window?.let { window ->
            val layoutParams = window.attributes
            // 85% of the screen width, e.g. a 1080 px wide screen gives 918 px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setBackgroundDrawable(null)
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.dialog_anim)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // AlertDialog can set this flag when its content holds no text editor, which keeps the
            // soft keyboard from showing; clearing it lets etMessage get the keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.etMessage.setText(message)
        // Puts the cursor after the prefilled text; a null message leaves the field empty and the
        // cursor at 0.
        mBinding.etMessage.setSelection(mBinding.etMessage.text.length)
        // The 200 ms delay gives the window time to appear and take focus before the keyboard is
        // requested.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etMessage)
        }, 200)
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickFastListener {
            KeyboardUtils.hideSoftInput(mBinding.etMessage)
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            KeyboardUtils.hideSoftInput(mBinding.etMessage)
            dismiss()
            // Runs after dismiss, with surrounding whitespace removed, e.g. "  hi " becomes "hi";
            // blank input arrives as an empty string.
            confirm.invoke(mBinding.etMessage.text.toString().trim())
        }
    }

}
