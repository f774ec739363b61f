/*
 * Returns the current screen height from ScreenUtils each time it is invoked.
 */
package com.alnenex.lichi.ui.main.cart

import com.blankj.utilcode.util.ScreenUtils

internal object ScreenHeightProvider : () -> Int {
    override fun invoke(): Int = ScreenUtils.getScreenHeight()
}
