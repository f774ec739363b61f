/*
 * Serializable holder for two lists of SKU strings, buy and gift.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class StockDeficiencySkusData(
    var buy: ArrayList<String>,
    var gift:ArrayList<String>
): Serializable
