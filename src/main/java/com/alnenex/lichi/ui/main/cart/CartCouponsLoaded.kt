/*
 * Applies freshly loaded per-sku coupons to the cart items, then refreshes the coupon dialog for
 * the item at position and recalculates promotions. Each item whose productSku is a key in the map
 * gets that sku's coupons, filtered. Items without a matching key keep their previous couponList.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

/**
 * 给每个商品赋值其sku当前可领取的优惠券，然后刷新领券dialog并重新计算优惠
 */
internal class CartCouponsLoaded(
    private val fragment: MainCartFragment,
    private val position: Int,
): (Map<String, List<NewCouponBean>>) -> Unit {

    override fun invoke(map: Map<String, List<NewCouponBean>>) {
        for (goodsBean in fragment.goodsList) {
            for ((skuCode, coupons) in map) {
                if (goodsBean.productSku == skuCode) {
                    val mutableListOf = arrayListOf<NewCouponBean>()
                    mutableListOf.addAll(coupons.filter {
                        // A coupon is kept if status is 1 or some are left to issue. For example,
                        // with status 0, limit 5 and issued 5, it is dropped; with issued 4, it is
                        // kept.
                        it.status == 1 || it.issueNumLimit > it.issueNum
                    })
                    if (goodsBean.couponList == null) {
                        goodsBean.couponList = mutableListOf
                    } else {
                        goodsBean.couponList?.clear()
                        goodsBean.couponList?.addAll(mutableListOf)
                    }
                }
            }
        }
        // position must be a valid index into goodsList, or this lookup throws.
        val goodsBean = fragment.goodsList[position]
        fragment.getCouponDialog?.refreshList(goodsBean.couponList)
        //重新计算优惠
        fragment.getShopCartPromotion()
    }
}
