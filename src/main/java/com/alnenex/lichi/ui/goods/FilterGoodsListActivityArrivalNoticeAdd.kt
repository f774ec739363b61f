/*
 * Registers an arrival notice for a SKU through the view model, then passes each returned bean to
 * FilterGoodsListActivityArrivalNoticeCheck.
 */
package com.alnenex.lichi.ui.goods

internal class FilterGoodsListActivityArrivalNoticeAdd(private val activity: FilterGoodsListActivity) : Function1<String, Unit> {
    override fun invoke(sku: String) {
        activity.viewModel.arrivalNoticeAdd(sku).observe(activity.mContext) {
            //判断是否需要弹窗补充需求
            FilterGoodsListActivityArrivalNoticeCheck(activity).invoke(it)
        }
    }
}
