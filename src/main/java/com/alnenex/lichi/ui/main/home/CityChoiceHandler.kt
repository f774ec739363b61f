/*
 * Stores the chosen city code as the current location, and for non-Shanghai codes also posts an
 * empty string on the change_base_url bus.
 */
package com.alnenex.lichi.ui.main.home

import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** 城市选择回调：设置定位，选择非上海时发送切换 baseUrl 事件 */
internal object CityChoiceHandler : (String) -> Unit {
    override fun invoke(it: String) {
        LocationUtils.setLocation(it)
        // The comparison is case-sensitive, so "sh" also posts the event.
        if (it != "SH") {
            // 选择非上海时通知切换 baseUrl
            LiveEventBus.get<String>("change_base_url").post("")
        }
    }
}
