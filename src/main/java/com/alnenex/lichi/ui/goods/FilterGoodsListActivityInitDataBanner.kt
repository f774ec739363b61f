/*
 * Applies the marketing banner result to the goods list header and stores the bean on the
 * activity. When the bean carries an appBanner URL, the header is added and the URL is loaded into
 * the rounded image view. The banner carousel is then hidden.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.loadRound
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.goods.bean.MarketingSearchPageBannerBean

internal class FilterGoodsListActivityInitDataBanner(private val activity: FilterGoodsListActivity) : Function1<MarketingSearchPageBannerBean?, Unit> {
    override fun invoke(it: MarketingSearchPageBannerBean?) {
        LogUtils.d("hththt", "marketingSearchPageBanner   it->$it")
        activity.mMarketingSearchPageBannerBean = it
        it?.appBanner?.let { url ->
            if (!activity.isHaveHead) {
                activity.isHaveHead = true
                activity.listAdapter.addHeaderView(activity.headView.root)
            }
            if (activity.isHaveHead) {
                activity.headView.ivImage.loadRound(url, R.dimen.dp_10)
            }
            activity.headView.banner.hide()
            activity.headView.ivImage.show()
        } ?: run {
            activity.listAdapter.removeHeaderView(activity.headView.root)
            activity.isHaveHead = false
        }
    }
}
