/*
 * An empty completion callback for the search scroll-text request; calling it has no effect.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 *首页搜索滚动字处理
 */
object HomeSearchScrollCallback : () -> Unit {

    override fun invoke() {
    }
}
