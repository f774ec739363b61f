/*
 * One cart line: a mutable quantity for one productSku; any Int, including zero or negative, is
 * accepted.
 */
package com.example.module_core.bean

data class ShopCartProduct(
    var quantity: Int,
    var productSku: String
) {

}
