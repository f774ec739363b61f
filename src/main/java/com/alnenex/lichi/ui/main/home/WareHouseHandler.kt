/*
 * Handles warehouse data by storing it on the fragment and showing the area warehouse dialog when
 * manual switching is enabled.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.ui.main.bean.WareHouseBean

/** 仓库数据回调：更新 wareHouseBean，开启手动切换分仓时展示切换分仓弹窗 */
internal class WareHouseHandler(private val fragment: MainHomeFragment) : (WareHouseBean?) -> Unit {
    override fun invoke(bean: WareHouseBean?) {
        // The value is stored even when it is null, before the switch check runs.
        fragment.wareHouseBean = bean
        if (bean?.manualSwitchWarehouseSwitch == true) {
            fragment.showChoiceAreaWareHouseDialog(bean)
        }
    }
}
