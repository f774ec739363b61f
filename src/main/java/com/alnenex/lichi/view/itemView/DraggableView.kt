/*
 * Lets a DraggableContainer subclass tell a tap from a drag. The down position is recorded while
 * intercepting. On the up event, onTouchEvent compares the raw distance on each axis with the
 * system touch slop and calls doClick when both are within it. Both events still go through to the
 * container, so dragging keeps working.
 */
package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.alnenex.common.view.itemview.DraggableContainer
import kotlin.math.abs

/**
 * A floating view the finger can drag around; a touch that ends where it began is a click,
 * handed to [doClick].
 */
abstract class DraggableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DraggableContainer(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    /**
     * This is the scaled slop in pixels. For example, an up event 5 px right of the down point
     * counts as a click whenever the slop is at least 5.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    abstract fun doClick()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the view itself moves while it is dragged.
            downX = ev.rawX
            downY = ev.rawY
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP
            && abs(event.rawX - downX) <= touchSlop && abs(event.rawY - downY) <= touchSlop
        ) {
            doClick()
        }
        return super.onTouchEvent(event)
    }
}
