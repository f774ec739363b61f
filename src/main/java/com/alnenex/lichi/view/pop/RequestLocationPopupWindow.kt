/*
 * Shows a full-width drop-down popup built from the pop_request_location layout, anchored below a
 * given view. The constructor measures the inflated content once and stores its natural size in
 * popupWidth and popupHeight. A touch outside the popup can dismiss it.
 */
package com.alnenex.lichi.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.alnenex.lichi.R

class RequestLocationPopupWindow(var context: Context) : PopupWindow(context) {

    var popupWidth = 0
    var popupHeight = 0
    private var onClick :OnClick ?=null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_request_location, null)

        isFocusable = true
        isTouchable = true
        // Together with the background drawable set below, this lets a touch outside the popup
        // dismiss it.
        isOutsideTouchable = true
        // 设置弹窗宽度
        width = WindowManager.LayoutParams.MATCH_PARENT
        // 设置弹窗内容view
        contentView = view

        // 测量内容view
        view.measure(0, 0)
        // 控件的高
        val height = view.measuredHeight
        // 控件的宽
        val width = view.measuredWidth
        // 把当前PopupWindow的高度和宽度传出去
        popupHeight = height
        // The local width here is the measured content width, not the popup's own width, which
        // stays MATCH_PARENT.
        popupWidth = width

        // 设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }


    fun initView(){

    }



    /**
     * 显示在指定view下方
     * @param view
     */
    fun showUp(view: View) {
        view.getLocationOnScreen(IntArray(2))
        // Places the popup directly under the anchor with no x or y offset.
        showAsDropDown(view, 0, 0, 0)
    }

    fun setOnClick(onClick: OnClick?) {
        this.onClick = onClick
    }

    /**
     * Callback that reports a clicked item position to the caller.
     */
    interface OnClick{
        fun check(pos:Int)
    }
}
