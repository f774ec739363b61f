/*
 * Shows an email-entry dialog, prefilled with the current address, that checks the trimmed input
 * and passes it to changeEmail. onCreate attaches the binding, styles the window, then runs
 * initViews and initListener in that order. Every button path hides the keyboard through
 * hidSoftInput before dismissing. Touches outside the window also hide it, via onTouchEvent,
 * shouldCloseOnTouch and isOutOfBounds.
 */
package com.alnenex.lichi.ui.mine.send_document.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogInputEmailBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class InputEmailDialog(
    var mContext: Context,
    var email: String,
    var type: String,
    var changeEmail: (value: String) -> Unit,
):AlertDialog(mContext) {
    /**
     * Inflated with no parent when the dialog is constructed, and only attached as content in
     * onCreate.
     */
    private val mBinding: DialogInputEmailBinding =
        DialogInputEmailBinding.inflate(LayoutInflater.from(mContext), null,false)
    private var lsn: CallBack? = null

    companion object {
        const val TYPE_EMAIL_ORDER: String = "order"//发送订单邮件跳转过来的Dialog
        const val TYPE_EMAIL_DOCUMENT = "Document"//发送商品证件邮件跳转过来的Dialog
        const val TYPE_EMAIL_INVOICE = "Invoice"//发送发票邮件跳转过来的Dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(0))
        // AlertDialog windows can carry this flag, which keeps the soft keyboard from appearing
        // for the EditText; clearing it lets the input receive the keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)

        initViews()
        initListener()
    }

    private fun initViews() {
        // Matching is case-sensitive against the constants, so any other type, such as "invoice",
        // leaves the title empty.
        mBinding.tvTitle.text = when (type) {
            TYPE_EMAIL_ORDER -> {
                "请填写正确的邮箱地址\n以确保订单明细能够正常发送"
            }

            TYPE_EMAIL_DOCUMENT -> {
                "请填写正确的邮箱地址\r\n以确保商品证件能够正常发送"
            }

            TYPE_EMAIL_INVOICE -> {
                "请填写正确的邮箱地址\r\n以确保订单发票能够正常发送"
            }

            else -> ""
        }
        mBinding.etInput.setText(email)
        // Puts the cursor after the prefilled text; an empty email gives position 0.
        mBinding.etInput.setSelection(mBinding.etInput.text.length)
        // Delayed 500 ms so the dialog window is shown and focusable before the keyboard is
        // requested.
        MyApp.handler.postDelayed(Runnable { KeyboardUtils.showSoftInput(mBinding.etInput) }, 500)

    }

    private fun initListener(){
        mBinding.tvLeft.setOnClickFastListener {
            hidSoftInput(mBinding.etInput)
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            val accountNumber = mBinding.etInput.text.toString().trim()

            // Validation runs only on non-empty input, so blank or all-space input trims to "" and
            // is still passed to changeEmail.
            if (!StringUtils.isEmpty(accountNumber)) {
                if (!RegexUtils.isEmail(accountNumber)) {
                    ToastUtils.showShort("请输入正确的邮箱")
                    return@setOnClickFastListener
                }
            }
            hidSoftInput(mBinding.etInput)
            changeEmail(accountNumber)
            dismiss()
        }

        // Taps on this view close the dialog, while the empty listener on llContent keeps taps
        // inside the content from doing so.
        mBinding.ll.setOnClickFastListener {
            hidSoftInput(mBinding.etInput)
            dismiss()
        }
        mBinding.llContent.setOnClickFastListener {
            // 拦截内容区域的点击，避免触发外层关闭
        }
    }

    interface CallBack {
        fun onClick(num: Int, token: String)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * Clears focus, then hides the keyboard through InputMethodManager using the view's window
     * token and again through KeyboardUtils.
     */
    private fun hidSoftInput(v: View) {
        v.clearFocus()
        val inputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        KeyboardUtils.hideSoftInput(v)
    }

    /**
     * 点击边缘空白消失键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only hides the keyboard here; the super call still handles cancelling, which
        // setCanceledOnTouchOutside(true) enables.
        if (isShowing) {
            if (shouldCloseOnTouch(context, event)) {
                hidSoftInput(mBinding.etInput)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun shouldCloseOnTouch(context: Context, event: MotionEvent): Boolean {

        // All three must hold: a press, not a move or release, a point outside the window, and an
        // existing decor view.
        return (event.action == MotionEvent.ACTION_DOWN
                && isOutOfBounds(context, event)
                && window!!.peekDecorView() != null)
    }

    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The slop widens the window's bounds. With slop 16 and a decor width of 600, x = -10 and
        // x = 610 count as inside, while x = -20 and x = 620 count as outside.
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return (x < -slop
                || y < -slop
                || x > decorView.width + slop
                || y > decorView.height + slop)
    }

}
