/*
 * Supplier returning the screen height from ScreenUtils, read again on every call.
 */
package com.alnenex.lichi.ui.main.home

import com.blankj.utilcode.util.ScreenUtils

/** mScreenHeight 的延迟初始化 - 提供屏幕高度 */
internal object ScreenHeightProvider : () -> Int {
    override fun invoke(): Int = ScreenUtils.getScreenHeight()
}
