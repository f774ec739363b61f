/*
 * Builds a NoScrollViewPager with two pages inside a real activity, feeds it a fast left swipe as
 * raw touch events, and checks that the first page is still current.
 */
package com.alnenex.common.view.itemview

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoScrollViewPagerTest {

    @Test
    fun aSwipeDoesNotTurnThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = NoScrollViewPager(activity)
        // Two empty views as pages, so an ordinary ViewPager would have a next page to swipe to.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
        }
        // ViewPager lays out its pages only once attached to a window.
        activity.setContentView(pager)
        // Runs the pending main-looper work, so the pager is measured and laid out and its width
        // is non-zero.
        shadowOf(Looper.getMainLooper()).idle()
        // A fast swipe to the left across most of the width.
        var x = pager.width - 10f
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // Events are 25 ms apart. Two moves of 40% of the width carry the finger 80% to the
            // left within 50 ms, and the up event comes at 75 ms.
            val event = MotionEvent.obtain(0, i * 25L, action, x, 500f, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
            // The up event reuses the last move position.
            if (i < 2) x -= pager.width * 0.4f
        }
        // The first page still being current shows that neither the drag nor the fling turned the
        // page.
        assertEquals(0, pager.currentItem)
    }
}
