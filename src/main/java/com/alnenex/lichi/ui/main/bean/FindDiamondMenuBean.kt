/*
 * Pairs a list of menu entries with an integer style value.
 */
package com.alnenex.lichi.ui.main.bean

data class FindDiamondMenuBean(
    val diamondList: List<FindDiamondMenuData>,
    val style: Int
)
