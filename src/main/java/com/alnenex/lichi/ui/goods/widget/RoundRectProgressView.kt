/*
 * Draws an outline segment that covers half the perimeter of a rounded rectangle and circles the
 * view clockwise once per second. A repeating ValueAnimator writes a 0–1 progress and invalidates
 * the view. onSizeChanged rebuilds the rounded path and measures its length. onDraw turns the
 * progress into a start offset and cuts the segment out with PathMeasure, wrapping past the path's
 * origin when the segment runs beyond the full length. The animator starts in init, is cancelled
 * on detach and is started again on attach.
 */
package com.alnenex.lichi.ui.goods.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.alnenex.lichi.extension.dp2px

class RoundRectProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val CORNER_RADIUS = 16.dp2px()
    private val STROKE_WIDTH = 1.dp2px() // 描边宽度
    private val ANIM_DURATION = 1000L // 每整圈流动一次所需时间 ms
    /**
     * The hex literal does not fit in an Int, so Kotlin types it as a Long and toInt is needed to
     * get the ARGB colour int.
     */
    private val MAIN_COLOR = 0xFFFF5500.toInt() // 主题色

    // 画笔
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH.toFloat()
        color = MAIN_COLOR
        // The round cap gives both ends of the moving segment rounded tips.
        strokeCap = Paint.Cap.ROUND // 端点圆头效果
    }

    // 路径动画相关
    private val path = Path()
    private val pathMeasure = PathMeasure()
    /**
     * totalLength stays 0 until the first size change, and onDraw skips drawing while it is 0.
     */
    private var totalLength = 0f

    // 动画进度：0-1
    private var progress = 0f

    // 属性动画
    private val animator: ValueAnimator

    init {
        // 1.属性动画 0~1 无限循环，赋值给progress ； 2.progress赋值到path计算点坐标
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIM_DURATION
            // The animation repeats forever while the view is attached; it is cancelled on
            // detach and started again on attach.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator() // 匀速
            addUpdateListener { animation ->
                // 2.progress赋值到path计算点坐标
                progress = animation.animatedValue as Float
                invalidate()
            }
            // Because the animator is already started here, the isStarted check in
            // onAttachedToWindow keeps the first attach from restarting it.
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener from invalidating a view that is no longer
        // attached.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    // 画布大小变化了，重新创建路径
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the path, so insetting by half the stroke width keeps the outer
        // edge of the stroke inside the view bounds.
        val padding = STROKE_WIDTH / 2

        // 初始化路径， 顺时针描边
        path.reset()
        path.addRoundRect(
            padding.toFloat(),
            padding.toFloat(),
            (w - padding).toFloat(),
            (h - padding).toFloat(),
            CORNER_RADIUS.toFloat(),
            CORNER_RADIUS.toFloat(),
            Path.Direction.CW
        )

        // 初始化圆角矩形路径测量
        pathMeasure.setPath(path, false)
        totalLength = pathMeasure.length
    }

    /**
     * A fresh dst path is built for every frame, so no segment from an earlier frame remains in
     * it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 总长度为0表示长宽都为0，不可见
        if (totalLength == 0f) return

        // 3.progress赋值到path计算点坐标
        val startLength = progress * totalLength
        // Example: with totalLength 400 and progress 0.75, start is 300 and end is 500; since 500
        // is greater than 400, the else branch draws 300–400 and then 0–100.
        val endLength = startLength + totalLength * 0.5f // 线条长度占总路径一半长度

        // 当前路径段
        val dst = Path()

        // 是否跨整圈
        if (endLength <= totalLength) {
            // 截取 startLength 到 endLength 之间的路径段到 dst
            pathMeasure.getSegment(startLength, endLength, dst, true)
        } else {
            // 截取起点到整圈终点，再从0截取剩余部分
            pathMeasure.getSegment(startLength, totalLength, dst, true)
            // startWithMoveTo is true, so the wrapped piece begins a new contour at the path's
            // origin instead of being joined to the first piece.
            pathMeasure.getSegment(0f, endLength - totalLength, dst, true)
        }

        paint.alpha = 255

        // 绘制路径
        canvas.drawPath(dst, paint)
    }
}
