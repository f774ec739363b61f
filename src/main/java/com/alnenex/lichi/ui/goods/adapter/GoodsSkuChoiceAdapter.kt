/*
 * Renders one selectable product model (SKU) row: the name chip, the price or running total, a
 * stock and purchase-limit caption, and the quantity controls. convert reads only the ProductModel
 * it is given, plus a lazily built GoodsDetailsHelper used for the selected total. Selection,
 * stock and the active hand-price activity decide which colours and texts are shown. Every view is
 * set on every bind, so a recycled row carries no state over from the item it showed before.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean
import com.alnenex.lichi.ui.goods.bean.ProductModel

/**
 * 商品型号
 */
class GoodsSkuChoiceAdapter : BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_goods_sku_choice) {

    /**
     * Created on first use from the adapter's context, so it is only built once convert runs with
     * a selected quantity above zero.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(context)
    }

    override fun convert(holder: BaseViewHolder, item: ProductModel) {
        //sku名称
        val tvSkuName = holder.getView<TextView>(R.id.tvSkuName)
        // When isCheck is true, the name gets the red text colour and the outlined chip
        // background; otherwise it gets grey text on a grey chip.
        tvSkuName.text = item.productModel
        tvSkuName.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isCheck)  R.color.color_FF3300 else R.color.color_666666
            )
        )
        tvSkuName.setBackgroundResource(
            if (item.isCheck)  R.drawable.shape_g_fef5f1_l_ff3300_45
            else  R.drawable.shape_g_f5f5f5_45
        )
        //总计
        val tvAllPrice = holder.getView<TextView>(R.id.tvAllPrice)
        // With a quantity chosen, the line shows the helper's total for this item in red. With
        // none chosen, it shows the unit realPrice in dark grey. In both cases a realPrice of zero
        // or less shows "--" instead of a price.
        if(item.checkNum > 0){
            tvAllPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            tvAllPrice.text = if (item.realPrice > 0)
                "¥${toPrice(goodsDetailsHelper.getTotalPriceForGoodsDetails(item).toString())}" else "--"
        }else{
            tvAllPrice.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvAllPrice.text = if (item.realPrice > 0)
                "¥${AppUtils.DecimalFormat(item.realPrice.toString())}" else "--"
        }
        //库存
        val tvCont = holder.getView<TextView>(R.id.tvCont)
        // With no stock, the caption depends on the flags in this order: kf first, then
        // stockEnable; otherwise the item needs a reservation. An optional purchase-limit suffix
        // is added, and trim removes the trailing space when that suffix is empty.
        if(item.count <= 0){
            tvCont.text =
                "${if (item.kf) "请联系客服" else if (item.stockEnable) "已售罄" else "需预定"} ${if (item.maxCount < item.count) "限购" + item.maxCount + "件" else ""}".trim()
            tvCont.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
        }else{
            // A precise-marketing item with a non-empty limitTitle shows that title as is and
            // skips the activity and limit logic below.
            if (item.preciseMarketing != null && !StringUtils.isEmpty(item.limitTitle)) {
                tvCont.text = item.limitTitle
                tvCont.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            } else {
                var activityLimitCount = 0L
                val handPriceActivityBean: HandPriceActivityBean? = item.handPriceActivity
                // The activity limit counts only while the activity reports itself active.
                // Negative userLimitNum values are clamped to 0, which the checks below treat as
                // "no activity limit".
                if (null != handPriceActivityBean && handPriceActivityBean.activityIsActive()) {
                    activityLimitCount =
                        handPriceActivityBean.userLimitNum.coerceAtLeast(0).toLong()
                }
                val maxCount = item.maxCount
                val stockCount = item.count
                LogUtils.d(
                    "aaaaaaaa",
                    "sku->${item.productSku}" +
                            "  activityLimitCount-${activityLimitCount}" +
                            "  maxCount->${maxCount}" +
                            "  stockCount->${stockCount}"
                )

                // Worked cases: activity 5, maxCount 5, stock 20 gives the first branch, "限量5件".
                // Activity 5, maxCount 8, stock 20 gives the second branch, both the activity
                // limit and the purchase limit. Activity 0, maxCount 3, stock 10 gives "限购3件". Any
                // maxCount at or above the stock shows only the in-stock text.
                tvCont.text = when {
                    activityLimitCount > 0L && maxCount.toLong() == activityLimitCount && maxCount < stockCount -> "有库存 限量${activityLimitCount}件"
                    activityLimitCount > 0L && maxCount > activityLimitCount && maxCount < stockCount -> "有库存 限量${activityLimitCount}件 限购${maxCount}件"
                    maxCount < stockCount -> "有库存 限购${maxCount}件"
                    else -> "有库存"
                }

                tvCont.setTextColor(ContextCompat.getColor(tvCont.context, R.color.color_999999))
            }
        }
        val tvAddNumRules = holder.getView<TextView>(R.id.tvAddNumRules)
        // The rule text comes from originNum and superpositionNum. The label is hidden whenever
        // that text is null or empty.
        val goodsChangeText = GoodsNumChangeHelper.goodsChangeText(
            item.originNum,
            item.superpositionNum
        )
        tvAddNumRules.text = goodsChangeText
        tvAddNumRules.visibility =
            if (goodsChangeText.isNullOrEmpty()) View.GONE
            else View.VISIBLE

        val etCheckNum = holder.getView<TextView>(R.id.etCheckNum)
        etCheckNum.text = "${item.checkNum}"
        holder.setText(R.id.tvUnit, item.unit)
        val tvCompose = holder.getView<TextView>(R.id.tvCompose)
        // The bundle label is shown only when attributeType is 1. Its text is still set on every
        // bind, counting 0 items when composeList is null.
        tvCompose.visibility = if (item.attributeType == 1) View.VISIBLE else View.GONE
        tvCompose.text = "套装 共${item.composeList?.size ?: 0}种商品"
        // A stock of zero or less swaps the quantity stepper and unit for the reminder view. The
        // same count <= 0 test drives the caption above.
        val isKF = item.count <= 0
        holder.setGone(R.id.tvReminder, !isKF)
            .setGone(R.id.llAddAndReduce, isKF)
            .setGone(R.id.tvUnit, isKF)
    }
}
