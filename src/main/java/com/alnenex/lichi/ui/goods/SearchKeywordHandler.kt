/*
 * Opens the goods list for a recommended keyword, then records that keyword in the search history.
 */
package com.alnenex.lichi.ui.goods

class SearchKeywordHandler(private val activity: SearchGoodsActivity) : (String) -> Unit {
    override fun invoke(str: String) {
        activity.goToGoodsList(str, "推荐搜索")
        activity.addHisKeyWord(str)
    }
}
