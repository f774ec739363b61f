/*
 * An empty completion callback for the banner request; invoking it does nothing.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 *处理banner数据
 */
object MainBannerCallback : () -> Unit {

    override fun invoke() {
    }
}
