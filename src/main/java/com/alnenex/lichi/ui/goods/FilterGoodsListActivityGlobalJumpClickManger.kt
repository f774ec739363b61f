package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.goble.GlobalJumpClickManger

/**
 * Creates a new GlobalJumpClickManger instance on each call.
 */
internal object FilterGoodsListActivityGlobalJumpClickManger : Function0<GlobalJumpClickManger> {
    override fun invoke(): GlobalJumpClickManger = GlobalJumpClickManger()

}
