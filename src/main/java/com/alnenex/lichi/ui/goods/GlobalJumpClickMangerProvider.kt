/*
 * Returns a new GlobalJumpClickManger on each call rather than a shared instance.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.goble.GlobalJumpClickManger

object GlobalJumpClickMangerProvider : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger {
        return GlobalJumpClickManger()
    }
}
