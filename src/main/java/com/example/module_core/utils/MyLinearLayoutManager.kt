/*
 * Linear RecyclerView layout manager that smooth-scrolls a target item to the top edge and retries
 * a failed layout pass once, after scrapping the attached views.
 */
package com.example.module_core.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import java.util.HashMap

class MyLinearLayoutManager(mContext: Context) : LinearLayoutManager(mContext) {
    /**
     * A single reused scroller; SNAP_TO_START aligns the target item's top with the list's top
     * instead of the nearest edge.
     */
    private val scroller: LinearSmoothScroller = object : LinearSmoothScroller(mContext) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START//强制对齐开头
        }
    }
    private val heightMap = HashMap<Int, Int>()
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        LogUtils.d("MyLinearLayoutManager","smoothScrollToPosition: $position")
        // The target is set before every start because the same scroller instance is shared across
        // calls.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogUtils.e("MyLinearLayoutManager", "onLayoutChildren error: ${e.message}")
            if (recycler != null) {
                // Scrapping the attached views lets the second pass lay out from scratch; an
                // exception from that retry is not caught and propagates.
                detachAndScrapAttachedViews(recycler)
            }
            super.onLayoutChildren(recycler, state)
        }
    }
}
