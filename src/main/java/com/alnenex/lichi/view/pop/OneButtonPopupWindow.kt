/*
 * Shows a wrap-content popup from pop_one_button whose single tvEdit TextView displays text1. A
 * tap reports 0 to the OnClick given to setOnClick. showDown drops the popup below an anchor at
 * fixed pixel offsets. showUp centres it on the anchor and raises it 65dp for each unit of num.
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
import android.widget.TextView
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.dp2px
import com.alnenex.lichi.extension.setOnClickFastListener

class OneButtonPopupWindow(var context: Context, text1: String) :
    PopupWindow(context) {


    var popupHeight = 0//获取PopupWindow 高度
    var popupWidth = 0//获取PopupWindow 宽度
    private var onClick: OnClick? = null
    fun setOnClick(click: OnClick?) {
        onClick = click
    }

    interface OnClick {
        fun  check(pos: Int)
    }

    fun initView() {

    }
    fun showDown(v: View){
        // Offsets are raw pixels: 200 left and 40 up.
        showAsDropDown(v,-200,-40,Gravity.LEFT)
    }

    fun showUp(v: View,num:Int){
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        v.post {
            // For example, with v at x=50, width 100, a popup 80 wide, v's top at 900, 65dp at
            // 195px and num=2: x = 50 + 50 - 40 = 60 and y = 900 - 390 = 510.
            showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.width/2 - contentView.measuredWidth/2, location[1] -65.0f.dp2px()*num)
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_one_button, null)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width= ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = view
        // This measurement gives showUp the content's measuredWidth for centring.
        view.measure(0, 0)
        popupHeight = view.measuredHeight
        popupWidth = view.measuredWidth
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()

        val tvEdit = view.findViewById<TextView>(R.id.tvEdit)
        // If the layout has no tvEdit, the text and click wiring are skipped.
        if (tvEdit != null) {
            tvEdit.text=text1
        }

        tvEdit?.setOnClickFastListener {
            onClick?.check(0)
        }
    }
}
