/*
 * An empty completion callback for switching warehouses; invoking it does nothing.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 * 切换到指定仓库
 */
object SaveSwitchWarehouseCallback : () -> Unit {

    override fun invoke() {
    }
}
