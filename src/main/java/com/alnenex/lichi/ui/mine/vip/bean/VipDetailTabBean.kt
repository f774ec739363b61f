/*
 * A tab entry whose isChoice is a var, so its selection can be changed in place.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipDetailTabBean(
    val title: String,
    var isChoice:Boolean
)
