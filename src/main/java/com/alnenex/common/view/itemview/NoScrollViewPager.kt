/*
 * A ViewPager whose swipe paging stays off until setSlide(true), and whose setCurrentItem always
 * switches without scroll animation.
 */
package com.alnenex.common.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    private var isSlide: Boolean = false

    fun setSlide(isSlide: Boolean) {
        this.isSlide = isSlide
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When sliding is off, the && skips ViewPager entirely and reports the event unhandled, so
        // swipes do nothing.
        return isSlide && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isSlide && super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
