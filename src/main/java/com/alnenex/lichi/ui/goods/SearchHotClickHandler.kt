/*
 * Routes a tap on a popular-search entry. Keyword entries open the filtered goods list. Other
 * entries are wrapped in a MainBannerDataBean and passed to the activity's GlobalJumpClickManger.
 * For PRO_DETAIL entries, the view model's searchCheck runs first with the entry's sku, and the
 * jump waits until that result is observed.
 */
package com.alnenex.lichi.ui.goods

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.ui.goods.bean.SearchHotDetail
import com.alnenex.lichi.viewModel.BaseUseViewModel

class SearchHotClickHandler(private val activity: SearchGoodsActivity) : (SearchHotDetail) -> Unit {
    override fun invoke(checkData: SearchHotDetail) {
        // Either searchType 1 or the DEFAULT_SEARCH_RESULT page means a plain keyword search.
        // Every other entry takes the jump path below.
        if (checkData.searchType == 1 || "DEFAULT_SEARCH_RESULT" == checkData.skipPage) {
            FilterGoodsListActivity.startActivity(
                activity.mContext, checkData.searchKey,
                activity.mdEnterType, "人气榜单搜索"
            )
        } else {
            val bean = MainBannerDataBean(checkData.skipParam, "", "", checkData.skipPage)
            LogUtils.i("hththt", "skipPage->" + checkData.skipPage, "goContent->" + checkData.skipParam)
            if ("PRO_DETAIL" == checkData.skipPage) {
                // Gson returns null for null or empty JSON. In that case searchCheck receives an
                // empty sku.
                val goodsBean = Gson().fromJson(bean.goContent, BannerGoodsBean::class.java)
                activity.viewModel.searchCheck(goodsBean?.sku ?: "")
                    .observe(activity.mContext as LifecycleOwner) {
                        activity.globalJumpClickManger.handlerClickForTypeData(
                            activity.mContext, bean, activity.viewModel as BaseUseViewModel
                        )
                    }
            } else {
                activity.globalJumpClickManger.handlerClickForTypeData(
                    activity.mContext, bean, activity.viewModel as BaseUseViewModel
                )
            }
        }
    }
}
