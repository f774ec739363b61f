/*
 * Handles a confirmed sub-account switch: it sets a static flag on MainMineFragment, closes the
 * chooser, reloads the home config, switches to the given id and posts a data-reset event.
 */
package com.alnenex.lichi.ui.main.mine

import com.jeremyliao.liveeventbus.LiveEventBus

class SubAccountSwitchCallback(private val fragment: MainMineFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        MainMineFragment.CHANGE_SUB_ACCOUN = true
        fragment.changeSubAccountDialog?.dismiss()
        fragment.getHomeConfig()
        fragment.switchUserSubAccount(it)
        LiveEventBus.get<String>("LE_DELETE_FULL_EXCHANGE_DATA")
            .post("")
    }
}
