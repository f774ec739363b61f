/*
 * Handles the clear-history confirmation dialog. Confirming empties the keyword history that
 * matches the activity's current search mode, saves the empty list to preferences and redraws the
 * history view.
 */
package com.alnenex.lichi.ui.goods

import com.example.module_core.app.MyApp
import com.example.module_core.utils.AsShardPreUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog

class ClearSearchHistoryListener(private val activity: SearchGoodsActivity) : ConfirmAndCancelDialog.onConfirmDialogListener {
    /**
     * The left button leaves both histories unchanged.
     */
    override fun onClickLeft() {}

    override fun onClickRight() {
        // A null isAiSearch value counts as not AI, so the normal history is cleared instead.
        if (activity.viewModel.isAiSearch.value == true) {
            activity.aiKeywordlist.clear()
            AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_AI", activity.aiKeywordlist)
        } else {
            activity.keywordlist.clear()
            AsShardPreUtils.getInstant().setListPreference("searchList", activity.keywordlist)
        }
        activity.showHisList()

        // Deferred through MyApp.handler, so the layout manager is reset only after showHisList
        // has returned.
        MyApp.handler.post {
            activity.maxFlexLayoutManager.trueSize = -1
        }
    }
}
