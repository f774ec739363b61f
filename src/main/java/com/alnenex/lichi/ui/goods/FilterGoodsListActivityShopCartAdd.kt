/*
 * Adds the chosen SKU products to the cart through the view model. Whenever the request emits,
 * whatever the emitted value, it shows a success toast and posts a "refresh_cart_list_and_count"
 * event.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.jeremyliao.liveeventbus.LiveEventBus

internal class FilterGoodsListActivityShopCartAdd(private val activity: FilterGoodsListActivity) : Function1<ArrayList<ShopCartProduct>, Unit> {
    override fun invoke(it: ArrayList<ShopCartProduct>) {
        activity.viewModel.shopCartAdd(it).observe(activity.mContext) {
            ToastUtils.showShort("加入购物车成功")
            //刷新购物车列表　并更新数量
            LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
        }
    }
}
