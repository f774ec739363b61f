/*
 * Holds a Filter together with a record count kept as text.
 */
package com.alnenex.lichi.ui.goods.bean

data class Pager(
    val filter: Filter,
    val recordCount: String
)
