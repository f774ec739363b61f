/*
 * Handles the arrival-notice response by either opening a dialog for more information or
 * confirming submission with a toast.
 */
package com.alnenex.lichi.ui.main.home

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean

/**
 * 到货提醒接口回调：根据 needInfoStatus 弹出补充信息对话框或提示已提交。
 */
internal class ArrivalNoticeResultHandler(
    private val fragment: MainHomeFragment
) : (ArrivalNoticeBean?) -> Unit {
    override fun invoke(bean: ArrivalNoticeBean?) {
        // A null bean or null status falls back to 0, so only a status of exactly 1 opens the
        // dialog; a status of 2 shows the toast.
        if ((bean?.needInfoStatus ?: 0) == 1) {
            fragment.goodsDetailsHelper.showArrivalReminderDialog(ArrivalReminderSubmitAction(fragment, bean))
        } else {
            ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
        }
    }
}
