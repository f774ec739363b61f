/*
 * Submits the quantity and days a user enters for an arrival reminder, through the fragment's view
 * model. A null bean sends an empty id.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

/** 到货提醒补充信息提交：把需要的数量和天数随到货提醒 id 一起提交 */
internal class ArrivalReminderSubmitAction(
    private val fragment: MainHomeFragment,
    private val bean: ArrivalNoticeBean?
) : (String, String) -> Unit {
    override fun invoke(num: String, day: String) {
        fragment.viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", num, day)
    }
}
