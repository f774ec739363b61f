/*
 * Shows a wrap-content popup, built with view binding, that offers up to three text options. Each
 * non-empty text is set on and shows its TextView, and an empty one hides it. viewLine1 follows
 * tv2 and viewLine2 follows tv3. A tap on tv1, tv2 or tv3 reports 0, 1 or 2 through
 * setOnClickFastListener to the OnClick given to setOnClick. showDown and showUp place the popup
 * relative to an anchor view.
 */
package com.alnenex.lichi.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alnenex.lichi.databinding.PopEditInvoiceBinding
import com.alnenex.lichi.extension.dp2px
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show

class EditInvoicePopupWindow(
    var context: Context,
    text1: String,
    text2: String,
    text3: String = ""
) : PopupWindow(context) {
    /**
     * Declared above init, so the binding exists by the time init runs, because property
     * initializers and init blocks run in textual order.
     */
    private val mBinding = PopEditInvoiceBinding.inflate(LayoutInflater.from(context), null, false)
    var popupHeight = 0 //获取PopupWindow 高度
    var popupWidth = 0 //获取PopupWindow 宽度
    private var onClick: OnClick? = null
    fun setOnClick(click: OnClick?) {
        onClick = click
    }

    interface OnClick {
        fun check(pos: Int)
    }

    fun initView() {

    }

    fun showDown(v: View) {
        // The offsets are raw pixels: 200 to the left and 40 up from the drop-down position.
        showAsDropDown(v, -200, -40, Gravity.LEFT)
    }

    /**
     * x centres the popup on v. For example, v at x=100 with width 200 and a popup 120 wide gives
     * 100 + 100 - 60 = 140. y puts the popup's top num × 42dp above v's top. If 42dp is 126px and
     * v's top is at 800, then num=3 gives 800 - 378 = 422.
     */
    fun showUp(v: View, num: Int) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // location is read now, but the show is posted to v's message queue, so it runs after the
        // current UI work finishes.
        v.post {
            showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0] + v.width / 2 - contentView.measuredWidth / 2,
                location[1] - 42.0f.dp2px() * num
            )
        }
    }

    init {
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = mBinding.root
        // Measured here so that showUp can read contentView.measuredWidth for centring.
        contentView.measure(0, 0)
        popupHeight = contentView.measuredHeight
        popupWidth = contentView.measuredWidth
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()

        if (!text1.isNullOrEmpty()) {
            mBinding.tv1.text = text1
            mBinding.tv1.show()
        } else {
            mBinding.tv1.hide()
        }

        if (!text2.isNullOrEmpty()) {
            mBinding.tv2.text = text2
            mBinding.tv2.show()
            mBinding!!.viewLine1.show()
        } else {
            mBinding.tv2.hide()
            mBinding!!.viewLine1.hide()
        }

        if (!text3.isNullOrEmpty()) {
            mBinding.tv3.text = text3
            mBinding.tv3.show()
            mBinding!!.viewLine2.show()
        } else {
            mBinding.tv3.hide()
            mBinding!!.viewLine2.hide()
        }

        mBinding.tv1.setOnClickFastListener {
            onClick?.check(0)
        }
        mBinding.tv2.setOnClickFastListener {
            onClick?.check(1)
        }
        mBinding.tv3.setOnClickFastListener {
            onClick?.check(2)
        }

    }
}
