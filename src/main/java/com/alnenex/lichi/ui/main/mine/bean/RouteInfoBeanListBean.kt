/*
 * Groups an express company and tracking number with a nullable, replaceable list of route
 * entries.
 */
package com.alnenex.lichi.ui.main.mine.bean

import com.alnenex.lichi.ui.order_details.bean.QueryRouteData
import java.util.ArrayList

data class RouteInfoBeanListBean(
    var routeInfo: ArrayList<QueryRouteData>?,
    var expressCompany: String,
    var trackNumber: String,
)
