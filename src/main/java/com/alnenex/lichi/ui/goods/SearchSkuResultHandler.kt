/*
 * Callback for a sku lookup result. On success it opens the new goods detail page for the returned
 * product code and sku, tagging the visit with the activity's current search word.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.goods.bean.SearchSkuBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class SearchSkuResultHandler(private val activity: SearchGoodsActivity) : (BaseResult<SearchSkuBean>?) -> Unit {
    override fun invoke(result: BaseResult<SearchSkuBean>?) {
        // Null or failed results do nothing. A success with a null body still calls through with
        // null codes.
        if (result != null && result.isSuccess) {
            // the fifth parameter keeps its default value
            (activity.viewModel as BaseGoodsViewModel)
                .gotoNewGoodsDetails(
                    activity.mContext, result.body?.pdCode,
                    result.body?.sku,
                    "搜索结果页面", searchWord = activity.mdSearchStr
                )
        }
    }
}
