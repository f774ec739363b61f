/*
 * Lets the user drag the container by changing its translation, while children can still take
 * taps. onInterceptTouchEvent records the start point on a down event. It takes over the gesture
 * only once movement passes the system touch slop. After that, onTouchEvent moves the view by each
 * raw-coordinate delta. Both handlers share lastX, lastY and isDragging. Raw screen coordinates
 * are used so the view's own moving offset does not distort the deltas.
 */
package com.alnenex.common.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

open class DraggableContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下时的触摸点坐标
                lastX = event.rawX
                lastY = event.rawY
                // Stops ancestors, such as scrolling parents, from taking the gesture while this
                // view is touched; up or cancel releases it.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算偏移量
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY

                // 检查是否超过最小滑动距离
                if (!isDragging) isDragging = abs(dx) > touchSlop || abs(dy) > touchSlop

                if (isDragging) {
                    // Deltas are measured from the last applied point, not from the down point, so
                    // each move adds only the new distance. For example, moving from 100 to 130
                    // and then to 135 adds 30 and then 5.
                    translationX += dx
                    translationY += dy

                    // 更新最后一次触摸点坐标
                    lastX = event.rawX
                    lastY = event.rawY
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 重置状态
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                lastY = ev.rawY
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val dx = ev.rawX - lastX
                    val dy = ev.rawY - lastY
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        isDragging = true
                        return true // 拦截事件，让我们的onTouchEvent处理
                    }
                }
            }
        }
        return false // 不拦截，让子View可以处理点击事件
    }
}
