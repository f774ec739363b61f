/*
 * Draws a horizontal scroll indicator: a fixed-size rounded track with a rounded slider that
 * follows a RecyclerView's horizontal scroll. bindToRecyclerView feeds offset, extent and range
 * into updateIndicator. updateIndicator stores sliderX and requests a redraw, and onDraw clamps
 * sliderX and paints it.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R

class SliderIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Defaults are in dp, converted to pixels with the display density; XML attributes read in
     * init override them.
     */
    private var indicatorWidth = dpToPx(200) // 总进度条宽度
    private var indicatorHeight = dpToPx(10) // 总进度条高度
    private var sliderWidth = dpToPx(30) // 滑块宽度
    private var sliderHeight = dpToPx(10) // 滑块高度

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    private var sliderX = 0f

    /**
     * Each attribute falls back to the current default. The preset layoutParams apply only when
     * the view is added in code without params.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SliderIndicatorView)
            indicatorWidth = typedArray.getDimensionPixelSize(
                R.styleable.SliderIndicatorView_indicatorWidth, indicatorWidth
            )
            indicatorHeight = typedArray.getDimensionPixelSize(
                R.styleable.SliderIndicatorView_indicatorHeight, indicatorHeight
            )
            sliderWidth = typedArray.getDimensionPixelSize(
                R.styleable.SliderIndicatorView_sliderWidth, sliderWidth
            )
            sliderHeight = typedArray.getDimensionPixelSize(
                R.styleable.SliderIndicatorView_sliderHeight, sliderHeight
            )
            backgroundPaint.color = typedArray.getColor(
                R.styleable.SliderIndicatorView_backgroundColor, Color.WHITE
            )
            sliderPaint.color = typedArray.getColor(
                R.styleable.SliderIndicatorView_sliderColor, Color.DKGRAY
            )
            typedArray.recycle()
        }

        // 设置默认的 LayoutParams
        layoutParams = ViewGroup.LayoutParams(indicatorWidth, indicatorHeight)
    }

    /**
     * Ignores the measure specs, so the size is always indicatorWidth by indicatorHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 总进度条的大小由 indicatorWidth 和 indicatorHeight 决定
        setMeasuredDimension(indicatorWidth, indicatorHeight)
    }

    /**
     * Both shapes use half the track height as corner radius. coerceIn requires sliderWidth not to
     * exceed indicatorWidth.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制总进度条
        val radius = indicatorHeight / 2f
        canvas.drawRoundRect(
            RectF(0f, 0f, indicatorWidth.toFloat(), indicatorHeight.toFloat()),
            radius, radius, backgroundPaint
        )

        // 绘制滑块
        val startX = sliderX.coerceIn(0f, (indicatorWidth - sliderWidth).toFloat())
        canvas.drawRoundRect(
            RectF(startX, 0f, startX + sliderWidth, sliderHeight.toFloat()),
            radius, radius, sliderPaint
        )
    }

    /**
     * Example: range 3000, extent 1000, offset 500 give maxOffset 2000. With a 400 px track and a
     * 60 px slider, sliderX = 0.25 * 340 = 85. When content fits (range ≤ extent), maxOffset
     * becomes 1, which avoids dividing by zero.
     */
    fun updateIndicator(offset: Int, extent: Int, range: Int) {
        val maxOffset = (range - extent).coerceAtLeast(1)
        sliderX = (offset.toFloat() / maxOffset) * (indicatorWidth - sliderWidth)
        invalidate()
    }

    /**
     * Truncates: 10 dp at density 2.75 is 27.5, giving 27 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * The slider moves only after a scroll event, so until the first one it stays at 0.
     */
    fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                val offset = rv.computeHorizontalScrollOffset()
                val extent = rv.computeHorizontalScrollExtent()
                val range = rv.computeHorizontalScrollRange()

                updateIndicator(offset, extent, range)
            }
        })
    }
}
