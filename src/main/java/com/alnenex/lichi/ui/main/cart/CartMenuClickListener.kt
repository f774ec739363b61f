/*
 * Handles a tap in the cart's more-options popup, choosing its action by menu position. Position 0
 * opens the add-by-code screen, position 1 toggles the view model's management flag, and position
 * 2 shares the cart items whose checkType is 0. Positions 1 and 2 first require that at least one
 * of the two cart adapters holds items. Each action that completes logs a tracking click and then
 * dismisses the popup, while an early return leaves the popup open.
 */
package com.alnenex.lichi.ui.main.cart

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.cart.AddGoodsForCodeActivity
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow

/**
 * text1, text2 and text3 are sent as the last tracking argument for positions 0, 1 and 2, in that
 * order.
 */
internal class CartMenuClickListener(
    private val fragment: MainCartFragment,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val pop: EditInvoicePopupWindow
) : EditInvoicePopupWindow.OnClick {

    override fun check(pos: Int) {
        when (pos) {
            0 -> { //输入编码
                AddGoodsForCodeActivity.startActivity(fragment.mContext)
                NewSensorEventHelper.flowClick(
                    "购物车",
                    "购物车",
                    "Shopping_Cart_View",
                    "更多按钮",
                    "",
                    "1",text1
                )
            }
            1 -> { //管理商品
                // When both adapters are empty, a toast is shown and the method returns, so the
                // flag is unchanged and the popup stays open.
                if (fragment.cartGoodsAdapter.data.size == 0 && fragment.invalidationGoodsAdapter.data.size == 0) {
                    ToastUtils.showShort("购物车商品为空，请先添加商品")
                    return
                }
                // The not-null assertion throws if isManagement has no value yet, so it must be
                // set before this menu is used.
                fragment.viewModel.isManagement.value = !fragment.viewModel.isManagement.value!!
                NewSensorEventHelper.flowClick(
                    "购物车",
                    "购物车",
                    "Shopping_Cart_View",
                    "更多按钮",
                    "",
                    "2",text2
                )

            }
            2 -> { //分享商品列表
                if (fragment.cartGoodsAdapter.data.size == 0 && fragment.invalidationGoodsAdapter.data.size == 0) {
                    ToastUtils.showShort("购物车商品为空，请先添加商品")
                    return
                }
                val input = ArrayList<ShareCartInputBean>()

                // Valid items are added before invalid ones, so the shared list keeps that order.
                fragment.cartGoodsAdapter.data.filter {
                    it.checkType == 0
                }.forEach {
                    input.add(ShareCartInputBean(productSku = it.productSku, quantity = it.quantity, price = it.getShowPrice()))
                }

                fragment.invalidationGoodsAdapter.data.filter {
                    it.checkType == 0
                }.forEach {
                    input.add(ShareCartInputBean(productSku = it.productSku, quantity = it.quantity, price = it.getShowPrice()))
                }

                // If both adapters have items but none has checkType 0, a different toast is shown
                // and nothing is shared or logged.
                if (input.isEmpty()) {
                    ToastUtils.showShort("请勾选需要分享的商品。")
                    return
                }
                fragment.gotoShare(input)
                NewSensorEventHelper.flowClick(
                    "购物车",
                    "购物车",
                    "Shopping_Cart_View",
                    "更多按钮",
                    "",
                    "3",text3
                )
            }
        }
        // This is reached only when no branch returned early, and an unknown position only
        // dismisses the popup.
        pop.dismiss()
    }
}
