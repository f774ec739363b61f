/*
 * Binds each sub-account row: the phone number, a name that falls back to userName when showName
 * is empty, and two mutually exclusive markers driven by currentLogin.
 */
package com.alnenex.lichi.ui.order_details.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

class ChangeSubAccountForOrderAdapter(
    var choice: (bean: SubAccountBean) -> Unit
) :
    BaseQuickAdapter<SubAccountBean, BaseViewHolder>(
        R.layout.item_change_sub_account_for_order,
        null
    ) {

    override fun convert(helper: BaseViewHolder, item: SubAccountBean) {
        helper.setText(R.id.tvPhone, item.userMobile)
            .setText(R.id.tvName, if (StringUtils.isEmpty(item.showName)) item.userName else item.showName)

        // For the logged-in account only tvNowUse is visible, and every other account shows
        // tvChange instead, so exactly one of the two appears per row.
        helper.getView<TextView>(R.id.tvChange).visibility = if (!item.currentLogin) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.tvNowUse).visibility =
            if (!item.currentLogin) View.GONE else View.VISIBLE
    }
}
