/*
 * Function object whose invocation calls invokeTips, which does nothing.
 */
package com.alnenex.lichi.ui.order_details

internal object ShowPoint114TipsDialogAction : () -> Unit {

    override fun invoke() {
        invokeTips()
    }

    fun invokeTips() {
        // 无操作
    }
}
