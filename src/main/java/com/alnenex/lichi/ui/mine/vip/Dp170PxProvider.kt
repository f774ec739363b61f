/*
 * Supplies 170 dp converted to pixels, recomputed on every call.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.extension.dp2px

object Dp170PxProvider : () -> Int {
    override fun invoke(): Int {
        return 170.dp2px()
    }
}
