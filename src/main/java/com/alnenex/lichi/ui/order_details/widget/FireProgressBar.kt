/*
 * Draws a pill-shaped progress bar: a light red rounded track, a red rounded fill sized by
 * progress, and the percentage in white near the fill's right end. onSizeChanged caches the size,
 * corner radius, text size and track bounds that onDraw needs, so nothing is drawn before layout.
 * Setting progress triggers a redraw.
 */
package com.alnenex.lichi.ui.order_details.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alnenex.lichi.R

// 用于显示进度且不会遮挡文字
class FireProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Negative values clamp to 0; values above 100 are kept and shown in the label, while the fill
     * stops at full width.
     */
    var progress: Int = 28
        set(value) {
            field = value.coerceAtLeast(0)
            invalidate()
        }

    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)

    private val colorBackground = Color.parseColor("#FFD9D9")
    private val colorProgress = Color.parseColor("#FF3333")
    private val colorText = Color.WHITE

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var radius = 0f

    private val bgRectF = RectF()
    private val progressRectF = RectF()

    /**
     * The fill never looks narrower than 20% so the label fits; for example, progress 5 draws a
     * 20% fill but reads "5%".
     */
    private val minVisualProgress = 20f

    private fun dp2px(dp: Float): Float {
        val density = resources.displayMetrics.density
        return dp * density
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // Half the height gives fully rounded ends.
        radius = viewHeight / 2f
        paintText.textSize = resources.getDimension(R.dimen.sp_12)
        bgRectF.set(0f, 0f, viewWidth, viewHeight)
    }

    init {
        paintBackground.color = colorBackground
        paintBackground.style = Paint.Style.FILL

        paintProgress.color = colorProgress
        paintProgress.style = Paint.Style.FILL

        paintText.color = colorText
        paintText.textAlign = Paint.Align.CENTER
        paintText.isFakeBoldText = true
    }

    private val textRightPadding = dp2px(15f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (viewWidth <= 0 || viewHeight <= 0) return

        canvas.drawRoundRect(bgRectF, radius, radius, paintBackground)

        val visualProgress = progress.coerceAtLeast(minVisualProgress.toInt())
            .coerceAtMost(100)
        // The fill is at least one height wide so both rounded ends fit; for example, width 300,
        // height 20 and progress 50 give a fill 150 wide.
        val currentWidth = (viewWidth * visualProgress / 100f)
            .coerceAtLeast(viewHeight)
            .coerceAtMost(viewWidth)
        progressRectF.set(0f, 0f, currentWidth, viewHeight)
        canvas.drawRoundRect(progressRectF, radius, radius, paintProgress)

        val text = "$progress%"
        val textWidth = paintText.measureText(text)
        // Ascent is negative, so subtracting half of descent plus ascent from the center puts the
        // baseline where the text is vertically centered.
        val textHeightOffset = (paintText.descent() + paintText.ascent()) / 2

        // 文字靠右距离固定 dp
        var textX = currentWidth - textRightPadding - textWidth / 2f
        // 防止文字超出左侧边界，至少留 4dp
        if (textX < textWidth / 2f + dp2px(4f)) {
            // This keeps the whole label at least 4dp from the left edge, even when the fill is
            // shorter than the label.
            textX = textWidth / 2f + dp2px(4f)
        }

        val textY = viewHeight / 2f - textHeightOffset

        canvas.drawText(text, textX, textY, paintText)
    }
}
