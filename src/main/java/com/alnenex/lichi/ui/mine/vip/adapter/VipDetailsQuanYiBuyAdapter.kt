/*
 * Binds each benefit icon for the purchase layout by loading appImage into ivImage with Coil and
 * setting the title; taps are not handled here.
 */
package com.alnenex.lichi.ui.mine.vip.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityIcon

class VipDetailsQuanYiBuyAdapter : BaseQuickAdapter<VipActivityIcon, BaseViewHolder>(R.layout.item_vip_details_quan_yi_buy) {

    override fun convert(holder: BaseViewHolder, item: VipActivityIcon) {
        val view = holder.getView<ImageView>(R.id.ivImage)

        view.load(item.appImage)

        holder.setText(R.id.tvTitle, item.title)

    }
}
