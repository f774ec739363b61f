/*
 * When the coupons for one sku arrive, opens a fresh cart coupon dialog for them. It takes that
 * sku's list (empty if the map or entry is missing) and collects the items with checkType 0. It
 * stores the list on the clicked item, filters it through couponHelper, and shows the dialog with
 * a CartGoodsCouponCallBack.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ChoiceCouponForCartDialog

/**
 * 拿到sku可用的优惠券后，打开选择优惠券的dialog
 */
internal class CartGoodsCouponClick(
    private val sku: String,
    private val fragment: MainCartFragment,
    private val skuPromotion: SkuPromotion?,
): (HashMap<String, ArrayList<NewCouponBean>>?) -> Unit {

    override fun invoke(list: HashMap<String, ArrayList<NewCouponBean>>?) {
        val couponList = list?.get(sku) ?: arrayListOf()
        // filter makes a new list but holds the same item objects, so couponData changes made by
        // the callback reach fragment.goodsList.
        val choiceGoodsList = fragment.goodsList.filter { it.checkType == 0 }.toMutableList()
        choiceGoodsList.firstOrNull { it.productSku == sku }?.apply {
            this.couponList = couponList
        }
        val realList = fragment.couponHelper.filterCouponForSkus(
            couponList,
            choiceGoodsList
        )
        fragment.choiceCouponForCartDialog = ChoiceCouponForCartDialog(
            fragment.mContext,
            realList,
            skuPromotion,
            choiceGoodsList,
            fragment.viewModel.useMaxCoupon
        )
        // The dialog and its callback get the same realList and choiceGoodsList, so the callback's
        // lookups match what the dialog displayed.
        fragment.choiceCouponForCartDialog?.setCallBack(CartGoodsCouponCallBack(
            fragment,
            realList,
            choiceGoodsList,
            skuPromotion
        ))
        fragment.choiceCouponForCartDialog?.show()
    }
}
