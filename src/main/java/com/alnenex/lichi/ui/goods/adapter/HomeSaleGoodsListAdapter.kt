/*
 * Binds one flash-sale goods card: an image, an adaptive title, an optional end time, the price or
 * an inquiry marker, a discount tag, and a buy button whose look depends on buttonType. Each view
 * is set on every bind, so visibility changes made for one item are reset for the next item that
 * reuses the row.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean
import com.alnenex.lichi.view.itemView.MySketchImageView
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView
import java.text.SimpleDateFormat

class HomeSaleGoodsListAdapter : BaseQuickAdapter<SkuComponentBean, BaseViewHolder>(R.layout.item_home_sale_goods_list){
    override fun convert(holder: BaseViewHolder, item: SkuComponentBean) {
        //图片
        val ivImage = holder.getView<MySketchImageView>(R.id.ivImage)
        // Caps the decoded image at 1080×1080 before loading imgPath.
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.imgPath)
        //标题
        val tvTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
        // Posted so setAdaptiveText runs after this bind returns, not during it.
        tvTitle.post {
            tvTitle.setAdaptiveText(item.productName)
        }
        //标题Tag
        holder.setVisible(R.id.tvTitleTag,  false)
        //时间
        holder.setGone(R.id.tvTime,  StringUtils.isEmpty(item.endTime))
        // endTime is parsed with TimeUtils' default pattern and reformatted as "MM.dd HH:mm" plus
        // an end suffix. The view is hidden when the string is empty.
        if (!StringUtils.isEmpty(item.endTime)) {
            holder.setText(
                R.id.tvTime,
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.endTime),
                    SimpleDateFormat("MM.dd HH:mm")
                ) + "结束"
            )
        }
        //价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Reset to visible on every bind, because an earlier inquiry item may have hidden it in
        // this recycled row.
        tvPriceUnit.visibility = View.VISIBLE
        // An enqFlag of 1 replaces the price with the inquiry text and hides the price unit. Any
        // other value shows displayPrice formatted by AppUtils.DecimalFormat.
        if (item.enqFlag == 1) { // 询价
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else {
            tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
        }

        //提货券
        val promotionLabel = item.discount
        // An empty discount string hides the tag. Otherwise it is shown with that text.
        holder.setGone(R.id.viewTag, StringUtils.isEmpty(promotionLabel))
            .setText(R.id.viewTag, promotionLabel)
        //抢购按钮
        val tvCartNum = holder.getView<TextView>(R.id.tvCartNum)
        // buttonType 1 gives the active grab style and 2 the already-grabbed style. Every other
        // value, including 0, falls to the sold-out style.
        when (item.buttonType) {
            1 -> {
                tvCartNum.text ="马上抢"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
            }
            2 -> {
                tvCartNum.text ="已抢"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_fab505_45)
            }
            else -> {
                tvCartNum.text ="已抢完"
                tvCartNum.setBackgroundResource(R.drawable.shape_g_d9d9d9_45)
            }
        }
    }
}
