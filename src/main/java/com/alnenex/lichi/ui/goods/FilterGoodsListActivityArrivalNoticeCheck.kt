/*
 * Decides what follows an arrival-notice submission: a reminder dialog that collects extra
 * details, or a short toast otherwise.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

internal class FilterGoodsListActivityArrivalNoticeCheck(private val activity: FilterGoodsListActivity) : Function1<ArrivalNoticeBean?, Unit> {
    override fun invoke(bean: ArrivalNoticeBean?) {
        // A null bean or null status counts as 0, so only a status of exactly 1 opens the dialog.
        if ((bean?.needInfoStatus ?: 0) == 1) {
            activity.goodsDetailsHelper.showArrivalReminderDialog(FilterGoodsListActivityArrivalNoticeSubmit(activity, bean))
        } else {
            ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
        }
    }
}
