/*
 * Scrolls this RecyclerView sideways without stopping, 2 pixels every 16 ms, pauses when the user
 * touches it and resumes on its own. start() posts AutoPollTask on the view's message queue. The
 * task posts itself again only while running and canRun are both true, so stop() just clears
 * running and removes the pending post. A touch-down or a drag stops polling. A finger lift, or
 * any scroll state other than dragging, schedules stateChangeRunnable on the main-looper Handler
 * after 3000 ms. Reaching the very end schedules reStartRunnable, which jumps back to position 0
 * and starts again. release() cancels the task and both delayed runnables.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference

class AutoPollRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    companion object {
        private const val TAG = "AutoPollRecyclerView"
        /**
         * At 2 pixels per 16 ms tick this is about 125 pixels per second.
         */
        private const val TIME_AUTO_POLL: Long = 16
    }

    private var running = false
    var canRun = false
    var autoPollTask = AutoPollTask(this)

    fun start() {
        if (visibility == View.GONE) {
            return
        }
        if (layoutManager==null){
            return
        }
        // Removing the queued task first means repeated start() calls never leave two task chains
        // each scrolling 2 pixels per tick.
        if (running){
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    val mHandler = Handler(Looper.getMainLooper())

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                LogUtils.e(TAG, "newState->${newState}")
                //因为认为：滚动引起就不要自动播放，解绑状态改变的消息
                if (newState == SCROLL_STATE_DRAGGING) {
                    stop()
                } else {
                    // Removing before posting keeps only one pending restart, so a burst of state
                    // changes restarts once, 3000 ms after the last one.
                    mHandler.removeCallbacks(stateChangeRunnable)
                    mHandler.postDelayed(stateChangeRunnable, 3000)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The end counts as reached only when the last adapter position is visible and no
                // further rightward scroll is possible. A partly visible last item lets polling go
                // on.
                if (lastVisibleItemPosition == layoutManager!!.itemCount - 1) {
                    if (!recyclerView.canScrollHorizontally(1)) {
                        stop()
                        mHandler.removeCallbacks(reStartRunnable)
                        mHandler.postDelayed(reStartRunnable, 3000)
                    }

                }
            }
        })
    }

    private val stateChangeRunnable = Runnable {
        if (canRun) {
            start()
        }
    }

    private val reStartRunnable = Runnable {
        scrollToPosition(0)
        start()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        LogUtils.e(TAG, e.action)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (running) {
                    stop()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                mHandler.removeCallbacks(stateChangeRunnable)
                mHandler.postDelayed(stateChangeRunnable, 3000)
            }
        }
        return super.onTouchEvent(e)
    }

    fun release() {
        stop()
        mHandler.removeCallbacks(stateChangeRunnable)
        mHandler.removeCallbacks(reStartRunnable)
    }

    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {
        /**
         * A task still in the queue after the view is collected finds null here and does nothing.
         */
        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        //注意动画的移动距离，我们这里是移动两个像素
        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null) {
                if (recyclerView.running && recyclerView.canRun) {
                    recyclerView.scrollBy(2, 0)
                    recyclerView.postDelayed(
                        recyclerView.autoPollTask, TIME_AUTO_POLL
                    )
                }
            }
        }
    }
}
