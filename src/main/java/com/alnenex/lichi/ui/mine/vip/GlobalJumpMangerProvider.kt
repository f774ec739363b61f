/*
 * Like GlobalJumpClickMangerProvider, each call builds a fresh GlobalJumpClickManger.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.goble.GlobalJumpClickManger

object GlobalJumpMangerProvider : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger {
        return GlobalJumpClickManger()
    }
}
