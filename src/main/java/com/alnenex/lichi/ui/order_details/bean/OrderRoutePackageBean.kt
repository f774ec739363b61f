package com.alnenex.lichi.ui.order_details.bean

//物流信息
data class OrderRoutePackageBean(
    val routeResponseList: List<OrderRoutePackageData>
)
