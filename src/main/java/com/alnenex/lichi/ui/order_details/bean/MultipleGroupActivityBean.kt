package com.alnenex.lichi.ui.order_details.bean

//拼团商品信息
data class MultipleGroupActivityBean(
    val activity: MultipleGroupBean,
)
