/*
 * Inflates the brand fragment's layout in a 1080 by 1350 frame under the app theme and drives its
 * side bar with touch events, recording what the listener reports. The touch points are placed at
 * the centers of equal bands of the bar's height, one band per entry of MySideBar.letters. The
 * test then checks the reported letters and that lifting the finger reports none.
 */
package com.alnenex.common.view.itemview.sideBar

import android.app.Application
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentBrandBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HintSideBarTest {

    @Test
    fun touchReportsTheLetterUnderTheFingerOnceAndReleaseReportsNone() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FragmentBrandBinding.inflate(LayoutInflater.from(context))
        // Measuring and laying out the root by hand gives the bar a real size without attaching it
        // to a window.
        binding.root.measure(exactly(1080), exactly(1350))
        binding.root.layout(0, 0, 1080, 1350)
        val chosen = mutableListOf<String>()
        var released = false
        binding.hintSideBar.setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                chosen.add(s)
            }

            override fun onNoChooseLetter() {
                released = true
            }
        })
        val bar = binding.hintSideBar
        // the letters are shared: the brands page may have refilled them with its own group titles
        val letters = MySideBar.letters
        // Height of one letter's band, assuming the bar splits its height evenly over the letters.
        val slice = bar.height / letters.size.toFloat()
        // Just inside the right edge, within the bar.
        val x = bar.width - 5f
        // The middle of the third band, which should report letters[2].
        touch(bar, MotionEvent.ACTION_DOWN, x, slice * 2.5f)
        // 2.8 bands is still inside the third band, so the same letter must not be reported again.
        touch(bar, MotionEvent.ACTION_MOVE, x, slice * 2.8f)
        // The middle of the last band.
        touch(bar, MotionEvent.ACTION_MOVE, x, slice * (letters.size - 0.5f))
        // Exactly two reports: the move inside the same band added nothing.
        assertEquals(listOf(letters[2], letters.last()), chosen)
        touch(bar, MotionEvent.ACTION_UP, x, slice * (letters.size - 0.5f))
        // Lifting the finger must call onNoChooseLetter.
        assertTrue(released)
    }

    /**
     * An exact spec, so the root takes this size whatever its layout params say.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both the current uptime.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
