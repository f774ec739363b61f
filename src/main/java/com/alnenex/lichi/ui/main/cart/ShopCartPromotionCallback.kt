/*
 * Applies a per-SKU coupon map and a cart promotion response to every item in the fragment's
 * goodsList. It then pushes both goods lists into the adapters and the search widget and refreshes
 * the fragment's dependent views. For each item, coupons are cleared and refilled, and
 * paymentPrice is rebuilt from zero. The price is taken from three sources in order:
 * sku_promotion, then skuCoupon, then normalBuyPrice. Each later match overwrites the earlier one.
 */
package com.alnenex.lichi.ui.main.cart

import android.view.View
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class ShopCartPromotionCallback(
    private val fragment: MainCartFragment,
    private val shopCartPromotion: ShopCartPromotionBean
) : (HashMap<String, ArrayList<NewCouponBean>>) -> Unit {

    override fun invoke(couponList: HashMap<String, ArrayList<NewCouponBean>>) {
        fragment.isShopCartPromotionRequestSuccess = true
        fragment.goodsList.forEach {
            // The reset means an item missing from the map ends with an empty coupon list and null
            // couponData.
            it.couponList?.clear()
            it.couponData = null
            couponList.forEach { (skuCodeId, couponBeans) ->
                if (it.productSku == skuCodeId) {
                    val couponList = ArrayList<NewCouponBean>().apply {
                        // A coupon is kept if its status is 1 or its issue limit is not used up.
                        // For example, a coupon with status 0, limit 10 and 10 issued is dropped,
                        // while one with 9 issued is kept.
                        addAll(couponBeans.filter { couponBean ->
                            couponBean.status == 1 || couponBean.issueNumLimit > couponBean.issueNum
                        })
                    }
                    // The existing list object is reused when present; the inner couponList
                    // shadows the parameter.
                    if (it.couponList == null) {
                        it.couponList = couponList
                    } else {
                        it.couponList!!.clear()
                        it.couponList!!.addAll(couponList)
                    }
                }
            }
            val skuPromotionBeans = ArrayList<SkuPromotion>()
            // An item matched by none of the three sources ends with a paymentPrice of 0.0.
            it.paymentPrice = 0.0
            shopCartPromotion.sku_promotion?.let { skuPromotionList ->
                skuPromotionList.forEach { skuPromotion ->
                    if (skuPromotion.productSku == it.productSku) {
                        skuPromotionBeans.add(skuPromotion)
                        // Every matching entry is collected, but only the last match's price
                        // remains.
                        it.paymentPrice = skuPromotion.paymentPrice
                    }
                }
            }
            shopCartPromotion.skuCoupon?.let { skuCoupon ->
                skuCoupon.forEach { skuPromotion ->
                    if (skuPromotion.productSku == it.productSku) {
                        it.couponData = skuPromotion
                        it.paymentPrice = skuPromotion.paymentPrice
                    }
                }
            }
            shopCartPromotion.normalBuyPrice?.forEach { normalBuyPrice ->
                if (normalBuyPrice.key == it.productSku) {
                    // This has the final say; for example, prices of 90, 80 and 100 from the three
                    // sources leave 100.
                    it.paymentPrice = normalBuyPrice.value.paymentPrice
                }
            }
            if (it.sku_promotion == null) {
                it.sku_promotion = skuPromotionBeans
            } else {
                it.sku_promotion!!.clear()
                it.sku_promotion!!.addAll(skuPromotionBeans)
            }
        }
        // errorGoodsList is not changed by the loop above and is only re-posted here.
        fragment.cartGoodsAdapter.setList(fragment.goodsList)
        fragment.invalidationGoodsAdapter.setList(fragment.errorGoodsList)
        fragment.mBinding.widgetCartSearch.setCartGoods(fragment.goodsList, fragment.errorGoodsList)
        fragment.showInvalidationView()
        fragment.showBuyAllCheckView()
        fragment.showManagementAllCheckView()
        fragment.isShowEmptyView()
        // The frame is hidden exactly when the valid-goods adapter is empty.
        fragment.mBinding.frameLayout.visibility =
            if (fragment.cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE
    }
}
