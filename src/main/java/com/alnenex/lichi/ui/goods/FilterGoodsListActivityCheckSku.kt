/*
 * Handles the goods details loaded for a chosen product. It first marks the product's proSku as
 * the checked SKU in the helper. It then opens the SKU choice dialog with
 * GoodsSkuChoiceDialog.TYPE_BOOTH and three callbacks: one for quantity changes, one for arrival
 * notices and one for adding to the cart.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

internal class FilterGoodsListActivityCheckSku(private val activity: FilterGoodsListActivity, private val checkData: Product) : Function1<GoodsDetailsBean?, Unit> {
    override fun invoke(it: GoodsDetailsBean?) {
        activity.goodsDetailsHelper.findCheckSkuData(it, checkData.proSku)
        activity.goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it,
            FilterGoodsListActivityQuantityChanged,
            FilterGoodsListActivityArrivalNoticeAdd(activity),
            FilterGoodsListActivityShopCartAdd(activity)
        )
    }
}
