/*
 * Shows each poster type as just its image, loaded from item.imageUrl through GlideUtils into
 * ivImage; no text or selection state is bound.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.find.bean.PosterTypeBean

class MarketingPosterAdapter : BaseQuickAdapter<PosterTypeBean, BaseViewHolder>(R.layout.item_marketing_poster) {

    override fun convert(helper: BaseViewHolder, item: PosterTypeBean) {
        GlideUtils.loadImage(context, item.imageUrl, helper.getView<ImageView>(R.id.ivImage))
    }

}
