/*
 * Pairs a picture path with its size, both kept as strings.
 */
package com.alnenex.lichi.ui.goods.bean

data class RegistrationAddPic(
    val picPath: String,
    val picSize: String
)
