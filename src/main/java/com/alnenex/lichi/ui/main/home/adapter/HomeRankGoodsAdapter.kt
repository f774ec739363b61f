/*
 * Binds leaderboard goods rows. Each row shows a 1-based rank, with a distinct background for the
 * top three ranks, plus the goods image, the product name and a price. The price follows the same
 * order as HomeMenuEndGoodsAdapter: inquiry label, deduction promotion, handPrice, then money.
 * Here handPrice and money are used directly as numbers, with no null handling.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardDetail

//首页榜单商品适配器
class HomeRankGoodsAdapter : BaseQuickAdapter<LeaderBoardDetail, BaseViewHolder>(
    R.layout.item_home_rank_goods_list, null
) {

    override fun convert(holder: BaseViewHolder, item: LeaderBoardDetail) {
        val tvPos = holder.getView<TextView>(R.id.tvPos)
        // The rank follows the adapter position, so layoutPosition 0 shows "1".
        tvPos.text = (holder.layoutPosition + 1).toString()
        // Positions 0–2 each get their own background, and every later rank shares pabg4.
        tvPos.setBackgroundResource(
            when (holder.layoutPosition) {
                0 -> R.mipmap.img_home_pabg1_n
                1 -> R.mipmap.img_home_pabg2_n
                2 -> R.mipmap.img_home_pabg3_n
                else -> R.mipmap.img_home_pabg4_n
            }
        )

        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, ivImage)

        holder.setText(R.id.tvTitle, item.productName)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Visibility is reset first because a recycled holder may come from an inquiry row that
        // hid the unit.
        tvPriceUnit.visibility = View.VISIBLE
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else {//正常价格
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION"){
                tvPrice.text =  AppUtils.DecimalFormat(item.displayPrice)
            }else {
                // A handPrice of zero or below falls back to money.
                if (item.handPrice > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
                }
            }
        }


    }

}
