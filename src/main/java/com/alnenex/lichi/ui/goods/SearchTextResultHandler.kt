/*
 * Updates the search text panel from a sku lookup for searchStr. A successful result shows a
 * shortcut row to that product's detail page, and any other result hides the row.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.ui.goods.bean.SearchSkuBean

class SearchTextResultHandler(private val activity: SearchGoodsActivity, private val searchStr: String) : (BaseResult<SearchSkuBean>?) -> Unit {
    override fun invoke(result: BaseResult<SearchSkuBean>?) {
        if (result != null && result.isSuccess) {
            activity.mBinding.llSearchToGoodsDetails.show()
            activity.mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff)
            // For example, a searchStr of abc gives 直达"abc"商品详情.
            activity.mBinding.tvSearchToGoodsDetails.text = "直达\"$searchStr\"商品详情"
        } else {
            activity.mBinding.llSearchToGoodsDetails.hide()
            // With the row hidden, the panel switches to a different background drawable.
            activity.mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
        }
    }
}
