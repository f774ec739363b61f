/*
 * Flips the Point114 filter flag, then requests a drawer search with the current selectType and
 * sortNo. The result count becomes the "确定(N件商品)" confirm label.
 */
package com.alnenex.lichi.ui.goods

internal class FilterGoodsListActivityPoint114Toggle(private val activity: FilterGoodsListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.point114IsOpenCache = !activity.viewModel.point114IsOpenCache
        activity.viewModel.searchPageGoodsForDrawer(activity.selectType, activity.sortNo, false).observe(activity.mContext) {
            it?.let {
                activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
            }
        }
        // Styles the title from the flag value as it stands after the flip.
        activity.changeTextViewCheckStatus(activity.mBinding.tvPoint114Title, activity.viewModel.point114IsOpenCache)
    }
}
