/*
 * Replaces the switch's touch handling: the base handler is never called, every event is consumed,
 * and lifting a finger reports a click.
 */
package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import ch.ielse.view.SwitchView

class MySwitchView(context: Context, attrs: AttributeSet) : SwitchView(context, attrs) {

    var l: OnClickListener? = null

    /**
     * Kept here instead of passed to the base class.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        l = listener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action ==MotionEvent.ACTION_UP) {
            l?.onClick(this)
        }
        return true
    }
}
