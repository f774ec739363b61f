/*
 * Renders poster category chips; the chip whose isCheck is true gets white text and its own
 * background, the others dark text on a grey shape.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.find.bean.PosterTypeBean

class MarketingPosterHeadAdapter : BaseQuickAdapter<PosterTypeBean, BaseViewHolder>(R.layout.item_marketing_poster_head) {
    override fun convert(helper: BaseViewHolder, item: PosterTypeBean) {
        helper.getView<TextView>(R.id.tvText).run {
            text = "${item.name}"
            // Color and background are set for both states so a recycled chip never keeps an
            // earlier selection style.
            setTextColor(ContextCompat.getColor(context,if (item.isCheck) R.color.white else R.color.color_333333))
            setBackgroundResource(if (item.isCheck) R.drawable.shape_g_ff3433_ff7919_45 else R.drawable.shape_g_f5f5f5_45)
        }
    }
}
