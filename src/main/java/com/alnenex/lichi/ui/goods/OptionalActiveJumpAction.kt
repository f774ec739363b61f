/*
 * Opens the web page for the product's changeHandPriceActivity, but only when that activity exists
 * and allows jumping.
 */
package com.alnenex.lichi.ui.goods

import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.web.WebActivity

class OptionalActiveJumpAction(
    private val productModel: ProductModel,
    private val activity: GoodsDetailsActivity
) : () -> Unit {
    override fun invoke() {
        if (productModel.changeHandPriceActivity?.isCanJump() == true) {
            WebActivity.startActivity(
                activity.mContext,
                "", WebUrlString.getInstance().OPTIONAL_ACTIVE +
                        productModel.changeHandPriceActivity?.activityId
            )
        }
    }
}
