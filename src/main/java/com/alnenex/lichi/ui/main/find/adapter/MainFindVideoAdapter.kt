/*
 * Binds preview image and name for each video. When isMargeTop is set, it also adjusts the card's
 * margins through setMargin so the first two positions get different spacing from later ones.
 */
package com.alnenex.lichi.ui.main.find.adapter

import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.ui.main.bean.HomeFindVideoData

/**
 * isMargeTop is a var, so callers can toggle the margin handling after construction; it is read on
 * every bind.
 */
class MainFindVideoAdapter(var isMargeTop: Boolean = false) : BaseQuickAdapter<HomeFindVideoData, BaseViewHolder>(R.layout.item_main_find_video) {

    override fun convert(holder: BaseViewHolder, item: HomeFindVideoData) {
        GlideUtils.loadImage(context, item.previewUrl, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvTitle, item.videoShowName)
        if (isMargeTop){ // 前两项顶部加margin
            holder.getView<CardView>(R.id.rootView).also {
                // The cast assumes the CardView is the row root inside a RecyclerView; other
                // layout params would throw ClassCastException.
                val margin = it.layoutParams as RecyclerView.LayoutParams
                when(holder.layoutPosition){
                    // Positions 0 and 1 pass 10 as the second value; every other position passes
                    // 0. The other values are 5, 5 and 10 in both cases.
                    0,1 -> setMargin( it, margin,5,10,5,10)
                    else -> setMargin( it, margin,5,0,5,10)
                }
            }
        }

    }
}
