/*
 * Pairs a brand string with a mutable check flag; since the flag is a constructor property,
 * toggling it changes equals and hashCode.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductBrand(val proBrand: String, var isCheck: Boolean)
