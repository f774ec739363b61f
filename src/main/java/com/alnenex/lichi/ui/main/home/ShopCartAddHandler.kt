/*
 * Adds the chosen products to the shopping cart through the view model, then, on each emitted
 * result, shows a toast, increments the global cart counter and refreshes the fragment's goods
 * numbers.
 */
package com.alnenex.lichi.ui.main.home

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.alnenex.lichi.helper.ShopCartNumHelper

/**
 * SKU 选择回调 - 加入购物车：调用 shopCartAdd，成功后 Toast、addNum、refreshGoodNum。
 */
internal class ShopCartAddHandler(
    private val fragment: MainHomeFragment
) : (ArrayList<ShopCartProduct>) -> Unit {
    override fun invoke(shopCartProducts: ArrayList<ShopCartProduct>) {
        fragment.viewModel.shopCartAdd(shopCartProducts).observe(fragment.mContext) { bean ->
            ToastUtils.showShort("加入购物车成功")
            // The counter grows by 1 per successful request, whatever the list size, so three
            // products still add 1.
            ShopCartNumHelper.getInstance().addNum(1)
            fragment.refreshGoodNum(shopCartProducts, true)
        }
    }
}
