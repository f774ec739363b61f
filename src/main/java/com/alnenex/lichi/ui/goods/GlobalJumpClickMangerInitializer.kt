/*
 * A factory object that creates a new GlobalJumpClickManger on each call instead of sharing one
 * instance.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.goble.GlobalJumpClickManger

object GlobalJumpClickMangerInitializer : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger {
        return GlobalJumpClickManger()
    }
}
