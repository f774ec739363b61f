/*
 * Applies a warehouse switch once the switch request returns: it maps the constructor's type to a
 * location code, reports the manual switch to analytics, and posts a change_base_url event.
 */
package com.alnenex.lichi.ui.main.home

import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.helper.SensorEventUtils

/**
 * 切换分仓响应处理器：
 * <p>
 * 根据分仓类型设置位置，并发送城市切换事件。
 * 除 BJ、GZ 外均设为 SH。
 *
 * @param type 分仓类型
 */
internal class InvoiceSwitchHandler(private val type: String) : (BaseResult<Any>?) -> Unit {
    override fun invoke(result: BaseResult<Any>?) {
        // The result argument is never read, so only type decides: "BJ" and "GZ" map to themselves
        // and every other value becomes "SH".
        if (type == "BJ") {
            LocationUtils.setLocation("BJ")
        } else if (type == "GZ") {
            LocationUtils.setLocation("GZ")
        } else { // SH
            LocationUtils.setLocation("SH")
        }
        // 引导弹窗手动切换后上报当前位置
        SensorEventUtils.getInstance().setHostUrl2Location("引导弹窗 ", "manual_switch")
        // Posted last, after the location and the analytics report have both been updated.
        LiveEventBus.get<String>("change_base_url").post("")
    }
}
