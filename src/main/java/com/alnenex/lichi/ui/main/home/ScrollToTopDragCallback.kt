/*
 * AppBarLayout drag callback that always allows dragging, whatever the layout's state.
 */
package com.alnenex.lichi.ui.main.home

import com.google.android.material.appbar.AppBarLayout

/** 回到顶部时使用的拖拽回调，始终允许拖拽 */
internal class ScrollToTopDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
