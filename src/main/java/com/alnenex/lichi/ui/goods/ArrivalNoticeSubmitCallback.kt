/*
 * Passes the reminder dialog's num and day values, together with the notice id, to the view model.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

class ArrivalNoticeSubmitCallback(
    private val activity: GoodsDetailsActivity,
    private val bean: ArrivalNoticeBean?
) : (String, String) -> Unit {
    override fun invoke(num: String, day: String) {
        // A null bean yields an empty id.
        activity.viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", num, day)
    }
}
