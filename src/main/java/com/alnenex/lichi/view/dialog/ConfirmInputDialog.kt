/*
 * Shows a centered confirm dialog with an optional title, an optional message, a text field and
 * two text buttons. The setters only store values in private fields. onCreate runs on the first
 * show: it sizes the window, then initData copies those fields into the inflated binding and
 * initListener wires the buttons. A setting changed after the first show therefore never reaches
 * the views. The right button passes the trimmed input text to its callback, and neither callback
 * here dismisses the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogConfirmInputBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ConfirmInputDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Inflated lazily with no parent, so the root can be handed to setContentView in onCreate,
     * where it is first accessed.
     */
    private val mBinding: DialogConfirmInputBinding by lazy {
        DialogConfirmInputBinding.inflate(LayoutInflater.from(mContext),null,false)
    }

    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setInputHint(hint: String) {
        inputHint = hint
    }
    
    /**
     * clickLeft defaults to a no-op, so if only the label is given the button shows and does
     * nothing.
     */
    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    /**
     * The callback gets the field text with leading and trailing whitespace removed, so "  abc "
     * arrives as "abc".
     */
    fun setBtnRight(rightStr: String, clickRight: (String) -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    /**
     * initData applies this as the field's only InputFilter; with 10, pasting 12 characters keeps
     * the first 10.
     */
    fun setInputMaxLength(inputMaxLength:Int){
        this.inputMaxLength = inputMaxLength
    }

    fun setRightTextColor(@ColorRes color: Int) {
        this.righeTextColor = color
    }

    fun setLeftTextColor(@ColorRes color: Int) {
        this.leftTextColor = color
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private var messageStr: String = ""

    private var titleStr: String = ""

    private var inputHint: String = ""

    private var leftStr: String = ""

    private var rightStr: String = ""

    /**
     * Default cap of 255 characters when setInputMaxLength is not called.
     */
    private var inputMaxLength: Int = 255

    /**
     * -1 marks that setGravity was not called; initData changes the message alignment only when
     * the value differs.
     */
    private var gravity: Int = -1

    private var clickLeft: () -> Unit = { }

    private var clickRight: (String) -> Unit = { }

    private var isTouchOutside = false
    /**
     * 0 means no colour resource was set, so the layout's own text colour is kept.
     */
    private var righeTextColor = 0
    private var leftTextColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        //点击其他区域不消失
        setCanceledOnTouchOutside(isTouchOutside)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            val d =
                context.resources.displayMetrics // 获取屏幕宽、高用
            // On a 1080-pixel-wide screen this gives 918 pixels.
            lp.width = (d.widthPixels * 0.85).toInt() // 宽度为屏幕的85%
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            //去除对话框的边框
            dialogWindow.setBackgroundDrawable(null)
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setWindowAnimations(R.style.dialog_anim)
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        val layoutParams = window!!.attributes
        layoutParams.width = window!!.windowManager.defaultDisplay.width
        layoutParams.horizontalMargin = 0f // 设置对话框的左右间距为0
        initData()
        initListener()
    }

    private fun initData() {
        // An empty message hides the text view entirely, so the layout collapses instead of
        // leaving a blank line.
        if (!StringUtils.isEmpty(messageStr)) {
            mBinding.tvContent.visibility = View.VISIBLE
            mBinding.tvContent.text = messageStr
        } else {
            mBinding.tvContent.visibility = View.GONE
        }
        if (!StringUtils.isEmpty(titleStr)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = titleStr
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // Button labels and the hint are applied only when non-empty; otherwise the layout's
        // defaults remain.
        if (!StringUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.text = leftStr
            mBinding.tvLeft.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            mBinding.tvRight.text = rightStr
            mBinding.tvRight.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(inputHint)) {
            mBinding.etMessage.hint = inputHint
        }
        if (righeTextColor != 0) {
            mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, righeTextColor))
        }
        if (leftTextColor != 0) {
            mBinding.tvLeft.setTextColor(ContextCompat.getColor(mContext, leftTextColor))
        }
        if (gravity != -1) {
            mBinding.tvContent.gravity = Gravity.LEFT
        }
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxLength))
        mBinding.etMessage.filters = filters
    }
    
    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener { clickLeft.invoke() }
        mBinding.tvRight.setOnClickFastListener { clickRight.invoke(mBinding.etMessage.text.toString().trim()) }
    }
    

}
