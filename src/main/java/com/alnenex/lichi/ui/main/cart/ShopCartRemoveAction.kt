/*
 * Deletes a cart item through the view model, and on each emission of the result removes the same
 * position from both the adapter data and goodsList. It then refreshes promotions, the empty view,
 * the cart count, the home goods list and the app's remind list.
 */
package com.alnenex.lichi.ui.main.cart

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

private class ShopCartRemoveAction(
    private val fragment: MainCartFragment,
    private val checkData: MainCartBean,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.shopCartRemove(checkData.id).observe(fragment.mContext as LifecycleOwner) {
            ToastUtils.showShort("删除成功")
            // The position must point to the same item in both lists; removeAt throws if it is out
            // of range.
            fragment.cartGoodsAdapter.data.removeAt(position)
            fragment.goodsList.removeAt(position)
            fragment.cartGoodsAdapter.notifyDataSetChanged()
            fragment.getShopCartPromotion()
            fragment.isShowEmptyView()
            fragment.deleteCartNum(ArrayList<String>().apply { add(checkData.productSku) })
            fragment.refreshHomeGoodsList()
            MyApp.getInstance().remindedList.remove(checkData.productSku)
        }
    }
}
