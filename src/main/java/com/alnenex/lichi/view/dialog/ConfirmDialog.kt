/*
 * A centred confirm dialog with an optional title, an optional message and two optional buttons.
 * Callers set texts, colours, callbacks and the gravity flag before the first show(). onCreate
 * then copies these fields into the views through initData and wires the buttons in initListener.
 * Neither a tap outside nor the back key closes it, and a button click only runs its callback.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.databinding.DialogConfirmSelectBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ConfirmDialog(var mContext: Context) : AlertDialog(mContext) {
    /**
     * Always false here; it disables both closing on an outside tap and the back-key cancel.
     */
    private var isTouchOutside = false
    private var leftTextColor = 0
    private var righeTextColor = 0
    private var messageStr = ""
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    /**
     * Uses -1 as the "not set" marker checked in initData.
     */
    private var gravity = -1
    /**
     * Inflated lazily on first access in onCreate.
     */
    private val mBinding by lazy {
        DialogConfirmSelectBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private var clickLeft: () -> Unit = {}
    private var clickRight: () -> Unit = {}
    /**
     * Runs on the first show(), so setter calls made after that never update the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(isTouchOutside)
        setCancelable(isTouchOutside)
        val win = window
        win?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            // Dialog width is 85% of the screen width, for example 720 px gives 612 px.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            it.setGravity(Gravity.CENTER)
        }
        // initData must run after setContentView, because it writes into the inflated views.
        initData()
        initListener()
    }

    //设置对话框内容
    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    //设置对话框标题
    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    /**
     * 设置左侧按钮
     * @param leftStr   按钮文字
     * @param clickLeft 按钮点击事件
     */
    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        // The callback does not dismiss the dialog; call dismiss() inside it if the dialog should
        // close.
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    /**
     * 设置右侧按钮
     * @param rightStr   按钮文字
     * @param clickRight 按钮点击事件
     */
    fun setBtnRight(rightStr: String, clickRight: () -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    //设置右侧按钮字体颜色
    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    //设置左侧按钮字体颜色
    fun setLeftTextColor(leftTextColor: Int) {
        this.leftTextColor = leftTextColor
    }

    /**
     * Only whether the value differs from -1 matters to initData.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private fun initData() {
        if (!StringUtils.isEmpty(messageStr)) {
            mBinding.tvContent.visibility = View.VISIBLE
            mBinding.tvContent.text = messageStr
            // Messages over 200 characters get a scrolling movement method so long text can
            // scroll; a message of exactly 200 characters does not.
            if (messageStr.length > 200) {
                mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            }
        } else {
            mBinding.tvContent.visibility = View.GONE
        }
        if (!StringUtils.isEmpty(titleStr)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = titleStr
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // Buttons only become visible when their text is non-empty; otherwise the layout's own
        // visibility stays.
        if (!StringUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.text = leftStr
            mBinding.tvLeft.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            mBinding.tvRight.text = rightStr
            mBinding.tvRight.visibility = View.VISIBLE
        }
        // Colours are resource ids resolved via ContextCompat.getColor, and 0 leaves the layout
        // colour unchanged.
        if (righeTextColor != 0) {
            mBinding.tvRight.setTextColor(
                ContextCompat.getColor(mContext,
                righeTextColor))
        }
        if (leftTextColor != 0) {
            mBinding.tvLeft.setTextColor(
                ContextCompat.getColor(mContext,
                leftTextColor))
        }
        // Any value other than -1, for example Gravity.CENTER, left-aligns the message.
        if (gravity != -1) {
            mBinding.tvContent.gravity = Gravity.LEFT
        }
    }

    private fun initListener() {
        // Clicks only forward to the stored lambdas, which are no-ops unless setBtnLeft or
        // setBtnRight set them.
        mBinding.tvLeft.setOnClickFastListener { clickLeft() }
        mBinding.tvRight.setOnClickFastListener { clickRight() }
    }
}
