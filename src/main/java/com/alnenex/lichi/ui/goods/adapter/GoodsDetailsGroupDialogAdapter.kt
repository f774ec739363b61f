/*
 * Binds promotions the same way as the details-page list but inflates the dialog's row layout: a
 * label tag and a title, with the tag coloured by promotion type.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.PromotionActivity

class GoodsDetailsGroupDialogAdapter : BaseQuickAdapter<PromotionActivity?, BaseViewHolder>(R.layout.item_goods_details_dialog_group) {

    override fun convert(holder: BaseViewHolder, item: PromotionActivity?) {

        val cmszhxtag = holder.getView<TextView>(R.id.tvGroupName)

        // ORDER_DISCOUNT alone switches to the gradient background with white text; other types
        // and null items keep shape_l_ff3300_2 with color_FF3300.
        cmszhxtag.setBackgroundResource(if (item?.type == "ORDER_DISCOUNT")  R.drawable.shape_g_ff3433_ff7919_2 else R.drawable.shape_l_ff3300_2)
        cmszhxtag.setTextColor(ContextCompat.getColor(context, if (item?.type == "ORDER_DISCOUNT") R.color.white else R.color.color_FF3300))

        holder.setText(R.id.tvGroupName,item?.labelStr)
            .setText(R.id.tvGroupText,item?.title)

    }
}
