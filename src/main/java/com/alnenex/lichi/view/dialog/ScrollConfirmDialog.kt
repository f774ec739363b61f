/*
 * Shows a centered confirm dialog with an optional title, an optional message and up to two
 * buttons. The setters only store text, color resource ids, a gravity flag and click lambdas in
 * fields. onCreate reads these fields once, so the setters must be called before the dialog is
 * first shown; later calls do not change a view that has already been built. onCreate sizes the
 * window to 85% of the screen width, then initData applies the stored values and initListener
 * wires the buttons to the stored lambdas.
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
import com.alnenex.lichi.databinding.DialogScrollConfirmSelectBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/***
 * 可滑动的确认  dialog  通用
 */
class ScrollConfirmDialog(var mContext: Context) : AlertDialog(mContext) {
    /**
     * Inflated lazily, on first access in onCreate, with no parent, so the root is attached only
     * through setContentView.
     */
    private val mBinding: DialogScrollConfirmSelectBinding by lazy {
        DialogScrollConfirmSelectBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }
    /**
     * Nothing in this class changes this value, so onCreate makes the dialog ignore both outside
     * touches and the back key.
     */
    private var isTouchOutside: Boolean = false
    private var messageStr = ""
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    /**
     * Both color fields hold a color resource id, not a color value, because initData resolves
     * them with ContextCompat.getColor; 0 means unset and keeps the layout's color.
     */
    private var righeTextColor = 0
    private var leftTextColor = 0
    private var gravity = -1
    /**
     * The defaults do nothing. A button click never dismisses the dialog by itself, so a lambda
     * must call dismiss if the dialog should close.
     */
    private var clickLeft:  () -> Unit = { }
    private var clickRight: () -> Unit =  { }

    fun setMessageStr(messageStr: String) {
        this.messageStr = messageStr
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setBtnLeft(leftStr: String, clickLeft:  () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    fun setBtnRight(rightStr: String, clickRight:  () -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    fun setLeftTextColor(leftTextColor: Int) {
        this.leftTextColor = leftTextColor
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(isTouchOutside)
        setCancelable(isTouchOutside)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = dialogWindow.attributes
            // For example, a 1080-pixel-wide screen gives 918.0, which truncates to a dialog width
            // of 918 pixels.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            dialogWindow.attributes = layoutParams
        }

        initData()

        initListener()

    }

    private fun initData() {

        // An empty message hides the content view entirely rather than leaving a blank gap.
        if (!StringUtils.isEmpty(messageStr)) {
            mBinding.tvContent.visibility = View.VISIBLE
            mBinding.tvContent.text = messageStr
            // Only messages longer than 200 characters get a scrolling movement method: 201
            // characters can scroll inside the text view, while 200 cannot.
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

        // The button blocks only ever make a button visible, never hide it, so a button with empty
        // text keeps whatever visibility the layout gives it.
        if (!StringUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.text = leftStr
            mBinding.tvLeft.visibility = View.VISIBLE
        }

        if (!StringUtils.isEmpty(rightStr)) {
            mBinding.tvRight.text = rightStr
            mBinding.tvRight.visibility = View.VISIBLE
        }

        if (righeTextColor != 0) {
            mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, righeTextColor))
        }


        if (leftTextColor != 0) {
            mBinding.tvLeft.setTextColor(ContextCompat.getColor(mContext, leftTextColor))
        }

        if (gravity != -1) {
            mBinding.tvContent.gravity =Gravity.LEFT
        }
    }

    private fun initListener() {

        // Each listener calls the field when clicked, not when it is wired, so a lambda stored
        // after onCreate is still the one that runs.
        mBinding.tvLeft. setOnClickFastListener {clickLeft()  }

        mBinding.tvRight. setOnClickFastListener {clickRight()  }
    }


}
