/*
 * Handles the cart coupon dialog's result for one sku. Choosing no coupon clears couponData on the
 * clicked sku and on every sku its previous coupon covered. Choosing a coupon first clears every
 * coupon already in use on any of its skus, together with all skus those coupons cover, and then
 * marks each of its skus with the new coupon id. Both branches end with a promotion recalculation
 * and then dismiss the dialog.
 */
package com.alnenex.lichi.ui.main.cart

import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ChoiceCouponForCartDialog

class CartGoodsCouponCallBack(
    private val fragment: MainCartFragment,
    private val couponList: ArrayList<NewCouponBean>,
    private val choiceGoodsList: List<MainCartBean>,
    private val skuPromotion: SkuPromotion?,
) : ChoiceCouponForCartDialog.CallBack {

    override fun confirm(coupon: NewCouponBean?) {
        // Any manual choice turns max-coupon mode off before recalculating; useMaxCoupon() leaves
        // this flag alone and passes true instead.
        fragment.viewModel.useMaxCoupon = false
        if (coupon == null) {
            //取消选择：清除原优惠券涉及的sku以及当前sku的couponData
            val beforeCoupon = couponList.firstOrNull { it.id == skuPromotion?.couponId }
            LogUtils.i("hththt", "beforeCoupon->$beforeCoupon")
            val beforeCouponSkus = mutableListOf<String>().apply { beforeCoupon?.skus?.let { addAll(it) } }
            choiceGoodsList.forEach { good ->
                beforeCouponSkus.forEach {
                    if (good.productSku == it) {
                        good.couponData = null
                    }
                }
            }
            choiceGoodsList.firstOrNull { it.productSku == skuPromotion?.productSku }?.apply {
                couponData = null
            }
        } else {
            val currentCouponSkus = mutableListOf<String>().apply { coupon.skus?.let { addAll(it) } }
            //有可能有已经使用了coupon现在又选了另一个coupon然而包含了优惠券中的部分旧sku引发的逻辑错误
            for (currentCouponSku in currentCouponSkus) {
                // Example: the new coupon covers A and B, and B currently uses coupon X covering B
                // and C. Then B and C lose their couponData here, and A and B are reassigned
                // below, leaving C with no coupon.
                val currentSelectPromotion = choiceGoodsList.firstOrNull { it.productSku == currentCouponSku }
                //该sku当前正在使用的优惠券
                val beforeCoupon = currentSelectPromotion?.let { skuPromotion ->
                    skuPromotion.couponList?.firstOrNull { it.id == skuPromotion.couponData?.couponId }
                }
                val beforeCouponSkus = mutableListOf<String>().apply { beforeCoupon?.skus?.let { addAll(it) } }
                choiceGoodsList.forEach { good ->
                    beforeCouponSkus.forEach {
                        if (good.productSku == it) {
                            good.couponData = null
                        }
                    }
                }
            }
            // Assignment runs only after all the clearing loops. If it were interleaved, clearing
            // for a later sku could wipe an assignment already made to an earlier one.
            choiceGoodsList.forEach { good ->
                currentCouponSkus.forEach {
                    if (good.productSku == it) {
                        // The amounts keep their defaults here; the real amount comes from the
                        // promotion recalculation below.
                        good.couponData = SkuPromotion(
                            productSku = good.productSku,
                            couponId = coupon.id,
                        )
                    }
                }
            }
        }
        // The recalculation runs first, and only then is the choice dialog dismissed.
        fragment.getShopCartPromotion()
        fragment.choiceCouponForCartDialog?.dismiss()
    }

    override fun useMaxCoupon() {
        // Per-sku couponData is left untouched; the recalculation is simply asked for the maximum
        // coupon.
        fragment.getShopCartPromotion(
            useMaxCoupon = true
        )
        fragment.choiceCouponForCartDialog?.dismiss()
    }
}
