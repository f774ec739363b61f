package com.alnenex.lichi.ui.order_details.bean

//多包裹数据
data class OrderRoutePackageData(
    val mailName: String,
    val mailno: String,
    var isCheck: Boolean

)
