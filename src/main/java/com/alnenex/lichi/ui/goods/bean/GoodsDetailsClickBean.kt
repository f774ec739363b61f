/*
 * Records a click's position, name and table, and supports Java serialization.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class GoodsDetailsClickBean(
    val position: Int,
    val name: String,
    val table: String
) : Serializable
