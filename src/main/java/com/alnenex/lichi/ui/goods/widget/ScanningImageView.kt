/*
 * Draws a scan-line bitmap over an ImageView and moves it down and up the view's height in an
 * endless back-and-forth. The bitmap is decoded on a background thread and posted to the main
 * thread. Scanning starts when both the bitmap and the height from onSizeChanged are known, and
 * whichever of the two arrives second calls startScan. scanAnimator animates scanY between 0 and
 * the height over 4 s. When a run ends without being cancelled, the listener calls
 * startReverseAnimation, which flips the direction and starts the next leg from the current
 * position. The isAnimating flag, shared by the listener and the start methods, blocks overlapping
 * starts. Detaching cancels the animation, recycles the bitmap and drops pending posts, and
 * attaching again decodes the bitmap anew.
 */
package com.alnenex.lichi.ui.goods.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.alnenex.lichi.R

/**
 * 扫描动画ImageView
 *
 * (1)扫描线是借助Bitmap的形式绘制的，而不是直接绘制View
 * (2)扫描线的位置在onDraw时计算
 *
 * 环境：AppCompatImageView+ValueAnimator
 */
class ScanningImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The main-thread handler carries the decoded bitmap back to the UI thread, and
     * onDetachedFromWindow clears its pending posts.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var scanLineBitmap: Bitmap? = null
    private var scanY = 0f
    /**
     * The height is 0 until the first layout, and both start methods return early while it is 0.
     */
    private var cachedHeight = 0
    private var isReverse = false   // 动画往返动

    // 扫描动画，结束后反向往返
    private val scanAnimator: ValueAnimator by lazy {
        // The 0 to 0 range is a placeholder; startScan and startReverseAnimation set the real
        // range before every start.
        ValueAnimator.ofFloat(0f, 0f).apply {
            duration = 4000
            interpolator = LinearInterpolator()   // 匀速

            addUpdateListener {
                scanY = it.animatedValue as Float
                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag is what keeps
                // a cancelled run from starting the reverse leg.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    cancelled = false
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The flag is cleared before startReverseAnimation runs because that method
                    // returns early while isAnimating is true.
                    isAnimating = false
                    // 添加循环效果
                    if (!cancelled) startReverseAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    isAnimating = false
                }
            })
        }
    }

    init {
        preloadScanLineBitmap()
    }

    private var isAnimating = false

    private fun preloadScanLineBitmap() {
        Thread {
            val options = BitmapFactory.Options().apply {
                // The options are fresh, so outWidth and outHeight are 0 here and
                // calculateInSampleSize returns 1.
                inSampleSize = calculateInSampleSize(this, width, 50)
                // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and it has no alpha
                // channel.
                inPreferredConfig = Bitmap.Config.RGB_565        //位图压缩
            }
            if (options.inSampleSize <= 0) options.inSampleSize = 1

            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.icon_scanline, options)

            // The bitmap field is written and the scan is started on the main thread; the scan
            // starts only if layout has already supplied a height.
            mainHandler.post {
                scanLineBitmap = bitmap
                if (cachedHeight > 0 && !isAnimating) {
                    startScan()
                }
            }
        }.start()
    }

    /**
     * Example: an 800×200 source with a 400×50 request gives halves of 400 and 100. The first
     * check passes (400 ≥ 400 and 100 ≥ 50), so the size doubles to 2. The next check fails (200 <
     * 400), so 2 is returned.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        var inSampleSize = 1
        val height = options.outHeight
        val width = options.outWidth
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun startScan() {
        // Visibility is restored before the guard, so a call made before the bitmap or height is
        // ready still undoes the GONE set by stopScan.
        visibility = View.VISIBLE
        if (cachedHeight == 0 || scanLineBitmap == null || isAnimating) return

        // Resetting clears the position and the direction, so every startScan begins with a
        // top-to-bottom leg.
        resetScan()
        scanAnimator.setFloatValues(0f, cachedHeight.toFloat())
        scanAnimator.start()
    }

    /**
     * 循环方式
     */
    internal fun startReverseAnimation() {
        if (cachedHeight == 0 || scanLineBitmap == null || isAnimating) return

        isReverse = !isReverse // 切换方向标记
        // Example with a height of 600: after the 0→600 leg, isReverse becomes true and the line
        // goes 600→0. The next end flips the flag back, and the line goes 0→600.
        val targetValue = if (isReverse) 0f else cachedHeight.toFloat()

        // 设置反向动画
        scanAnimator.setFloatValues(scanY, targetValue)
        scanAnimator.start()
    }

    fun stopScan() {
        if (isAnimating) {
            // Cancelling goes through the listener's cancel path, so no reverse leg follows.
            scanAnimator.cancel()
        }
        resetScan()
        visibility = View.GONE
    }

    fun resetScan() {
        // 取消当前动画
        scanAnimator.cancel()
        // 重置动画状态参数
        scanAnimator.apply {
            // Rewinding the play time and the range leaves the animator in its initial 0 to 0
            // state for the next start.
            currentPlayTime = 0
            setFloatValues(0f, 0f) // 重置初始值
        }
        scanY = 0f  // 重置扫描位置
        isReverse = false      // 恢复初始方向
        isAnimating = false   // 标记未运行
        // postInvalidate redraws the line at scanY 0, where the upper half of the bitmap lies
        // above the view.
        postInvalidate() // 触发重绘
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cachedHeight = h
        //高度在onSizeChanged()中确定后开始扫描
        if (scanLineBitmap != null && !isAnimating) {
            startScan()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = scanLineBitmap ?: return

        // Example: with a view width of 300, a 200×40 bitmap and scanY 100, the bitmap is drawn
        // into the rect 50,80,250,120, centred on the current scan position at its own size.
        val x = (width - bitmap.width) / 2f
        val y = scanY - bitmap.height / 2f

        //Rect目标区域
        canvas.drawBitmap(
            bitmap, null, Rect(
                x.toInt(), y.toInt(), (x + bitmap.width).toInt(), (y + bitmap.height).toInt()
            ), null
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bitmap is decoded again here because onDetachedFromWindow recycled it and set it to
        // null.
        if (scanLineBitmap == null) {
            preloadScanLineBitmap()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animation is cancelled before the bitmap is recycled, so no further updates request
        // a draw that would use it.
        scanAnimator.cancel()      // 中断所有动画
        scanLineBitmap?.let {
            if (!it.isRecycled) it.recycle()
        }
        this.scanLineBitmap = null
        mainHandler.removeCallbacksAndMessages(null)  //清除所有延迟任务
    }

}
