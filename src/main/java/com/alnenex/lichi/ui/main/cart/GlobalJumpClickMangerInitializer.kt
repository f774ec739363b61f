/*
 * Builds a new GlobalJumpClickManger on every call, and never caches an instance.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.goble.GlobalJumpClickManger

private object GlobalJumpClickMangerInitializer : () -> GlobalJumpClickManger {
    override fun invoke(): GlobalJumpClickManger = GlobalJumpClickManger()
}
