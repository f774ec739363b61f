/*
 * Shows a price in a FrameLayout that inflates its own binding layout and formats the given string
 * with toPrice before showing it.
 */
package com.alnenex.lichi.ui.mine.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alnenex.lichi.databinding.WidgetVipPrirceBinding
import com.alnenex.lichi.extension.toPrice

class VipPriceWidget(mContext: Context, attrs: AttributeSet?):FrameLayout(mContext,attrs) {
    var mContext: Context = mContext
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child.
     */
    private val mBinding: WidgetVipPrirceBinding = WidgetVipPrirceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置价格
     * @param price 价格
     */
    fun setPrice(price:String) {
        mBinding.tvPrice.text = price.toPrice()
    }

}
