/*
 * Shrinks the font in steps as the shown text grows longer. Every setText call goes through the
 * override, which lets the parent store the text and then picks one of four dimension resources by
 * character count.
 */
package com.alnenex.common.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alnenex.common.R

/**
 * 自适应字体
 */
class AdaptiveTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)  {

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        adjustTextSize(text)
    }
    private fun adjustTextSize(text: CharSequence?) {
        text ?: return
        val length = text.length
        // The thresholds are checked in order, so a 9-character string fails the first test and
        // gets sp_16, while an 11-character string gets sp_14.
        val newSize = when {
            length < 8 -> context.resources.getDimensionPixelSize(R.dimen.sp_20)  // 小于8字: 20sp
            length < 10 -> context.resources.getDimensionPixelSize(R.dimen.sp_16)  // 8-9字: 16sp
            length < 12 -> context.resources.getDimensionPixelSize(R.dimen.sp_14)  // 10-11字: 14sp
            else -> context.resources.getDimensionPixelSize(R.dimen.sp_12)  // >=12字: 12sp
        }

        // getDimensionPixelSize already returns pixels, so the size is applied in pixel units;
        // applying it as sp would scale it twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize.toFloat())
    }
}
