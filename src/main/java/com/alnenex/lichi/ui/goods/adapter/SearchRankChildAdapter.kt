/*
 * Renders one search ranking entry in the layout registered for its itemType: 0 shows an image and
 * an optional price row, and 1 shows text only. The rank number and its badge come from the
 * holder's layout position. Every visibility and margin is set on each bind, so recycled rows
 * carry no stale state.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.SearchHotDetail

class SearchRankChildAdapter :
    BaseMultiItemQuickAdapter<SearchHotDetail, BaseViewHolder>() {
    /**
     * Keys 0 and 1 match the itemType values assigned by SearchRankAdapter.
     */
    init {
        addItemType(0, R.layout.item_search_rank_child_img)
        addItemType(1, R.layout.item_search_rank_child)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHotDetail) {
        //序号组件值和背景
        val tvPos = holder.getView<TextView>(R.id.tvPos)
        // layoutPosition is zero-based, so position 4 shows 5.
        tvPos.text = "${holder.layoutPosition + 1}"
        // Positions 0, 1 and 2 each get their own badge, and every later position shares the
        // fourth.
        tvPos.setBackgroundResource(
            when (holder.layoutPosition) {
                0 -> R.mipmap.img_home_pabg1_n
                1 -> R.mipmap.img_home_pabg2_n
                2 -> R.mipmap.img_home_pabg3_n
                else -> R.mipmap.img_home_pabg4_n
            }
        )
        //填充标题
        holder.setText(R.id.tvTitle, item.searchKey)
        //填充不同布局数据
        when (item.itemType) {
            //有图子item
            0 -> {
                val ivImage = holder.getView<ImageView>(R.id.ivImage)
                GlideUtils.loadImage(context, item.imageUrl, ivImage)
                val llPrice = holder.getView<LinearLayout>(R.id.llPrice)
                val productDetail = item.productDetail
                // The price row appears only for PRO_DETAIL entries that carry a productDetail.
                if (item.skipPage == "PRO_DETAIL" && productDetail != null) {
                    llPrice.visibility = View.VISIBLE
                    val tvPrice = holder.getView<TextView>(R.id.tvPrice)
                    val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
                    // Reset to visible first, because a recycled view may have been hidden by an
                    // enquiry item.
                    tvPriceUnit.visibility = View.VISIBLE
                    //询价商品
                    if (productDetail.enqFlag == 1) {
                        // Enquiry items show fixed text with no price unit.
                        tvPrice.text = "询价"
                        tvPriceUnit.visibility = View.GONE
                    } else if (productDetail.promotion == 1 && productDetail.promotionType == "DEDUCTION_PROMOTION") {//-促销商品
                        tvPrice.text = AppUtils.DecimalFormat(productDetail.displayPrice)
                    } else {//-未促销商品
                        // A null or non-positive handPrice falls back to money; for example,
                        // handPrice "0" shows money instead.
                        if ((productDetail.handPrice?.toDouble() ?: 0.0) > 0) {
                            tvPrice.text = AppUtils.DecimalFormat(productDetail.handPrice)
                        } else {
                            tvPrice.text = AppUtils.DecimalFormat(productDetail.money?.toString())
                        }
                    }
                } else {
                    llPrice.visibility = View.GONE
                }
            }
            //无图子item
            1 -> {
                //控制item边距
                val llContent = holder.getView<LinearLayout>(R.id.llContent)
                val params = llContent.layoutParams as RecyclerView.LayoutParams
                // Position 3 is the first text row after the three image rows, so it also gets a
                // top margin of dp_25; every other row gets only the bottom margin.
                if (holder.layoutPosition == 3) {
                    params.setMargins(
                        context.resources.getDimension(R.dimen.dp_0)
                            .toInt(), context.resources.getDimension(R.dimen.dp_25).toInt(),
                        context.resources.getDimension(R.dimen.dp_0).toInt(),
                        context.resources.getDimension(R.dimen.dp_25).toInt()
                    )
                } else {
                    // The top margin is reset to zero so a recycled view from position 3 loses its
                    // extra gap.
                    params.setMargins(
                        context.resources.getDimension(R.dimen.dp_0).toInt(),
                        context.resources.getDimension(R.dimen.dp_0).toInt(),
                        context.resources.getDimension(R.dimen.dp_0).toInt(),
                        context.resources.getDimension(R.dimen.dp_25).toInt()
                    )
                }
                // The params are assigned back so the changed margins take effect.
                llContent.layoutParams = params
            }
        }
    }

}
