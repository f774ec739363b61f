/*
 * Receives the quantity and day entered in the reminder dialog and sends them to the view model
 * with the notice bean's id.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

class FilterGoodsListActivityArrivalNoticeSubmit(private val activity: FilterGoodsListActivity, private val bean: ArrivalNoticeBean?) : Function2<String, String, Unit> {
    override fun invoke(num: String, day: String) {
        activity.viewModel.arrivalNoticeAddNeedInfo((bean?.id ?: ""), num, day)
    }

}
