/*
 * Copies the gift and purchase SKUs of each chosen promotion onto every promotion with the same
 * activity id. It does this both in the fragment's promotion list and inside each discount adapter
 * entry. It then asks the fragment to fetch cart promotions again rather than only redrawing.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.bean.Promotion

internal class PromotionChoiceRefresher(
    private val fragment: MainCartFragment
) : (List<Promotion>) -> Unit {

    override fun invoke(choiceList: List<Promotion>) {
        fragment.promotionList.forEach { promotion ->
            choiceList.forEach { choice ->
                if (promotion.activity?.id == choice.activity?.id) {
                    promotion.fullGiftProductSkus = choice.fullGiftProductSkus
                    promotion.fullPurchaseSkus = choice.fullPurchaseSkus
                }
            }
        }
        fragment.discountAdapter.data.forEach { entity ->
            entity.promotionList.forEach { promotion ->
                choiceList.forEach { choice ->
                    if (promotion.activity?.id == choice.activity?.id) {
                        promotion.fullGiftProductSkus = choice.fullGiftProductSkus
                        promotion.fullPurchaseSkus = choice.fullPurchaseSkus
                    }
                }
            }
        }
        // The copied choices reach the server only through this request.
        fragment.getShopCartPromotion()
    }
}
