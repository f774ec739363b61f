package com.alnenex.lichi.view.itemView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: [horizontalSpace] between columns and [verticalSpace] between
 * rows, none at the outer edges; every column keeps the same width.
 */
class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A non-grid layout manager is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // The column comes from the position alone, so this holds only when every item takes one
        // span.
        val column = position % spanCount
        // Each cell gives up horizontalSpace in total, split by column. With 3 columns and 30px:
        // column 0 gets 0/20, column 1 gets 10/10, column 2 gets 20/0.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        // The first row gets no top gap.
        outRect.top = if (position >= spanCount) verticalSpace else 0
    }
}
