/*
 * Draws one dot per page, each 6 dp across and separated by one dot's width, centred horizontally.
 * The dot at currentIndex is dark and the rest are light. setTotalIndex requests a new measure
 * because the width depends on the count, while setCurrentIndex only redraws.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one a page, with the current page's dot filled dark (the SKU pager's image pages).
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val dot = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var totalIndex = 0
    private var currentIndex = 0

    fun setTotalIndex(total: Int) {
        totalIndex = total
        // Clamps the current index into the new count; with zero pages it becomes 0.
        currentIndex = currentIndex.coerceIn(0, (total - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun setCurrentIndex(index: Int) {
        // The index is not clamped, so a value outside the page range leaves every dot light.
        currentIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((dot * (2 * totalIndex - 1).coerceAtLeast(0)).toInt(), widthMeasureSpec),
            resolveSize(dot.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = (width - dot * (2 * totalIndex - 1)) / 2
        for (i in 0 until totalIndex) {
            paint.color = if (i == currentIndex) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + dot / 2 + i * 2 * dot, height / 2f, dot / 2, paint)
        }
    }
}
