/*
 * Handles loaded goods details for a home product: it marks the product's SKU within those
 * details, then opens the booth-type SKU choice dialog. The arrival-notice and add-to-cart choices
 * go to their own handlers, which share this fragment.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

/**
 * 商品 SKU 选择：findCheckSkuData 后以类型 2 弹出 showChoiceSkuDialog，
 * 到货通知与加入购物车分别交给对应回调处理。
 */
internal class ProductSkuSelectHandler(
    private val fragment: MainHomeFragment,
    private val checkData: Product
) : (GoodsDetailsBean?) -> Unit {
    override fun invoke(data: GoodsDetailsBean?) {
        // Runs before the dialog opens, so the product's proSku is located in the details that the
        // dialog receives.
        fragment.goodsDetailsHelper.findCheckSkuData(data, checkData.proSku)
        fragment.goodsDetailsHelper.showChoiceSkuDialog(
            GoodsSkuChoiceDialog.TYPE_BOOTH,
            data,
            SkuChoiceCallback,
            ArrivalNoticeSkuHandler(fragment),
            ShopCartAddHandler(fragment)
        )
    }
}
