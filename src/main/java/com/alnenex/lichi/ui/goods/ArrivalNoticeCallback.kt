/*
 * Reacts to an arrival-notice result: it either asks for more details through the reminder dialog
 * or shows a confirmation toast.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

class ArrivalNoticeCallback(
    private val activity: GoodsDetailsActivity
) : (ArrivalNoticeBean?) -> Unit {
    override fun invoke(bean: ArrivalNoticeBean?) {
        // A null bean or null status counts as 0, so only status 1 opens the dialog.
        if ((bean?.needInfoStatus ?: 0) == 1) {
            activity.goodsDetailsHelper.showArrivalReminderDialog(
                ArrivalNoticeSubmitCallback(activity, bean)
            )
        } else {
            ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
        }
    }
}
