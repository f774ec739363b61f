/*
 * Forwards a tapped goods item to the view model's gotoGoodsDetails, passing its product code, SKU
 * and image path with the activity context.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsData

class GoodsClickConsumer(
    private val vipDetailsActivity: VipDetailsActivity
) : (VipActivityGoodsData) -> Unit {
    override fun invoke(checkData: VipActivityGoodsData) {
        vipDetailsActivity.viewModel.gotoGoodsDetails(vipDetailsActivity.mContext,
            checkData.pdCode,
            checkData.productSku,
            checkData.imgPath
        )
    }
}
