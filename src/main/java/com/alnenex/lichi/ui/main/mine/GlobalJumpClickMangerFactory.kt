/*
 * Each call builds a new GlobalJumpClickManger, exposed as a plain factory function.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.goble.GlobalJumpClickManger

object GlobalJumpClickMangerFactory : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger = GlobalJumpClickManger()
}
