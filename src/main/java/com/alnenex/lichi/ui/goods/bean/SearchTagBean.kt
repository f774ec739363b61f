/*
 * Pairs a nullable product name with a sales count; searchText is mutable and optional in the
 * constructor.
 */
package com.alnenex.lichi.ui.goods.bean

data class SearchTagBean(
    val pro_name: String?,
    val pdSales: Long,
    var searchText: String = ""
)
