package com.example.module_core.bean

import java.util.ArrayList

// MRO添加到购物车
data class ShopCartInput(
    var userId: String,
    var shopCartProducts: ArrayList<ShopCartProduct>
) {}
