/*
 * Factory that returns a new GlobalJumpClickManger on every call, so instances are not shared.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.goble.GlobalJumpClickManger

object GlobalJumpClickMangerProvider : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger {
        return GlobalJumpClickManger()
    }
}
