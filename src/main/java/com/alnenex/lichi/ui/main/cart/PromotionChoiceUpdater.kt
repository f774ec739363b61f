/*
 * Copies the gift and purchase SKUs of each chosen promotion onto every promotion with the same
 * activity id, in the fragment's list and in the discount adapter entries. Unlike a refetch, this
 * only redraws the discount list.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.bean.Promotion

internal class PromotionChoiceUpdater(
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
        // No promotion request is made, so only local data changes.
        fragment.discountAdapter.notifyDataSetChanged()
    }
}
