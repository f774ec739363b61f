/*
 * Caps the measured height of a RecyclerView at the android:maxHeight value read once at
 * construction. onMeasure replaces the parent's height spec with an AT_MOST cap when the parent
 * offers unlimited or larger room. The list then wraps its content up to the cap and scrolls
 * beyond it.
 */
package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that grows with its content up to android:maxHeight, then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        // Without the attribute there is no limit.
        maxHeight = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight < 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val mode = MeasureSpec.getMode(heightSpec)
        // With a 300 px cap, an EXACTLY 500 spec becomes AT_MOST 300 and UNSPECIFIED becomes
        // AT_MOST 300. An AT_MOST 200 spec is kept, because it is already tighter.
        val spec = if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, spec)
    }
}
