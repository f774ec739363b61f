/*
 * Shows the Point114 tips dialog for a tag bean. The dialog's callback flips the Point114 filter
 * flag and reruns the drawer search with the current selectType and sortNo. It then refreshes the
 * confirm label and restyles the Point114 title.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.view.dialog.Point114TipsDialog

internal class FilterGoodsListActivityPoint114Tips(private val activity: FilterGoodsListActivity) : Function1<BusinessGetTag114Bean?, Unit> {
    override fun invoke(it: BusinessGetTag114Bean?) {
        // The dialog is stored on the activity, and show() below is called through that stored
        // reference.
        activity.mPoint114TipsDialog = Point114TipsDialog(activity.mContext, it!!) {
            activity.viewModel.point114IsOpenCache = !activity.viewModel.point114IsOpenCache
            activity.viewModel.searchPageGoodsForDrawer(activity.selectType, activity.sortNo, false).observe(activity.mContext) {
                it?.let {
                    activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                }
            }
            // Reads the flag after it was flipped, so the title's checked style matches the new
            // filter state.
            activity.changeTextViewCheckStatus(activity.mBinding.tvPoint114Title, activity.viewModel.point114IsOpenCache)
        }
        activity.mPoint114TipsDialog?.show()
    }
}
