/*
 * Sends the given string to the view model's hand-price activity reminder request and shows a
 * toast each time the returned result emits.
 */
package com.alnenex.lichi.ui.main.home

import com.blankj.utilcode.util.ToastUtils

internal class ActivityRemindHandler(
    private val fragment: MainHomeFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.addHandPriceActivityRemind(it).observe(fragment.mContext) {
            ToastUtils.showShort("我们会在活动前通过推送消息提醒你")
        }
    }
}
