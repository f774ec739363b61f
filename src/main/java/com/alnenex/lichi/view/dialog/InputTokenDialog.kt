/*
 * Shows a centred input dialog with a title, a text field and two buttons, and reports which
 * button was tapped along with the trimmed text. Callers set the title, button labels and callback
 * before the first show(), because onCreate copies the strings into the views only once. The
 * dialog never dismisses itself on a button tap; the callback decides.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogInputTokenBinding

/**
 * @description: 输入口令dialog
 */
class InputTokenDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Inflated on first use, which is the setContentView call in onCreate; initViews and
     * initListener then reuse the same views.
     */
    private val mBinding by lazy { DialogInputTokenBinding.inflate(LayoutInflater.from(mContext), null, false) }
    private var lsn: CallBack? = null

    private var titleStr: String = ""
    private var leftStr: String = ""
    private var rightStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)

        val dialogWindow = window
        if (null != dialogWindow) {
            val lp = dialogWindow.attributes
            // The window width is 85% of the screen width, e.g. 1080 px gives 918 px.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setBackgroundDrawable(null)
            dialogWindow.setWindowAnimations(R.style.dialog_anim)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Clearing this flag lets the soft keyboard appear for the input field.
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialogWindow.setGravity(Gravity.CENTER) //居中
        }
        initDialogWindow()

        initViews()
        initListener()
    }

    private fun initDialogWindow() {
        // 获取对话框当前的参数值
        val dialogWindow = this.window!!
        val p = dialogWindow.windowManager.defaultDisplay
        val lp = dialogWindow.attributes
        // 设置宽度
        lp.width = p.width
        lp.horizontalMargin = 0f

    }

    private fun initViews() {
        // An empty stored string keeps whatever text the layout defines for that view.
        if (!StringUtils.isEmpty(titleStr)) {
            mBinding.tvTitle.text = titleStr
        }
        if (!StringUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.text = leftStr
        }
        if (!StringUtils.isEmpty(rightStr)) {
            mBinding.tvRight.text = rightStr
        }

    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickListener {
            // A left tap reports 0 and a right tap reports 1, each with the field text trimmed of
            // surrounding whitespace.
            lsn?.onClick(0, mBinding.etInput.text.toString().trim())
        }
        mBinding.tvRight.setOnClickListener {
            lsn?.onClick(1, mBinding.etInput.text.toString().trim())
        }
    }

    /**
     * This can be set at any time, since the click handlers read lsn only when tapped.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    fun setBtnLeft(leftStr: String) {
        this.leftStr = leftStr
    }

    fun setBtnRight(rightStr: String) {
        this.rightStr = rightStr
    }

    interface CallBack {
        fun onClick(num: Int, token: String)
    }


}
