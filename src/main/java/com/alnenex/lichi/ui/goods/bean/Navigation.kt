/*
 * Three-level category path; each level holds a display name and its number.
 */
package com.alnenex.lichi.ui.goods.bean

data class Navigation(
    val firstTypeName: String,
    val firstTypeNo: String,
    val secondTypeName: String,
    val secondTypeNo: String,
    val thirdTypeName: String,
    val thirdTypeNo: String
)
