/*
 * Groups a mail name, mail number and mutable route list, all nullable.
 */
package com.alnenex.lichi.ui.order_details.bean

import java.io.Serializable

data class QueryRouteBean(
    val mailName: String?,
    val mailno: String?,
    val routes: MutableList<QueryRouteData>?
): Serializable
