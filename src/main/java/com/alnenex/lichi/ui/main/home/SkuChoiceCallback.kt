/*
 * A single shared callback that ignores the chosen position.
 */
package com.alnenex.lichi.ui.main.home

/** 首页加购弹窗的规格切换回调 - 空操作：首页列表不随规格切换刷新 */
internal object SkuChoiceCallback : (Int) -> Unit {
    override fun invoke(pos: Int) {}
}
