package com.alnenex.lichi.ui.cart.bean

import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean

// 保存共享购物车 请求体
data class ShopCartShareSaveInputBean(
    val mineLoginPrice: Int,
    val detailList: List<ShareCartInputBean>
)
