/*
 * Binds activity tabs, each showing its title on one of two backgrounds chosen by isChoice.
 */
package com.alnenex.lichi.ui.mine.vip.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityDetail

class VipDetailsTabAdapter() : BaseQuickAdapter<VipActivityDetail, BaseViewHolder>(R.layout.item_vip_details_tab) {

    override fun convert(holder: BaseViewHolder, item: VipActivityDetail) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.title

        // Selection is never changed here; the caller has to update isChoice and notify the
        // adapter for the highlight to move.
        tvTitle.setBackgroundResource(if (item.isChoice) R.drawable.shape_g_ffd8b2_18 else R.drawable.shape_g_ffffff_40)

    }

}
