/*
 * Updates the Mine tab's red dot and the draw-activity menu item's count from the draw result.
 */
package com.alnenex.lichi.ui.main.mine

import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.mine.bean.YqxGameDrawBean

class YqxGameDrawAction(
    private val isShowGameRed: Boolean,
    private val fragment: MainMineFragment
) : (YqxGameDrawBean?) -> Unit {
    override fun invoke(it: YqxGameDrawBean?) {
        // The tab dot changes only when isShowGameRed is set and the host is MainActivity. It
        // shows when the result has at least one entry and MINE_ACTIVITY_LOTTERY_URL is not empty,
        // so a size of 2 with an empty URL gives false.
        if (isShowGameRed && fragment.activity is MainActivity) {
            (fragment.activity as MainActivity).showMineRed(
                (it?.size ?: 0) > 0
                        && !StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.MINE_ACTIVITY_LOTTERY_URL)
            )
        }
        // Only the first item with type DRAW_ACTIVITY gets the count, and a null result sets it to
        // 0.
        fragment.listAdapter.data.find { item -> item.type == "DRAW_ACTIVITY" }
            ?.apply {
                redNum = (it?.size ?: 0)
            }
        // The whole list is refreshed even when no item matched.
        fragment.listAdapter.notifyDataSetChanged()
    }
}
