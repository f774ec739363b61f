/*
 * Wraps a mutable list of Product items in one data class.
 */
package com.alnenex.lichi.ui.main.home.bean

data class HomeGoodsBean(val products: ArrayList<Product>)
