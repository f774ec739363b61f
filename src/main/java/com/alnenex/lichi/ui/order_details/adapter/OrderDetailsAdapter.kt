/*
 * Binds each product of one order into item_order_details, showing its image, model, quantity,
 * code, price or inquiry label, insurance number, tags and tip. Call setData with the order status
 * and any group-buy info before rows bind, because both shape every row. setData does not notify
 * the adapter, so rows already on screen keep their old look until they are bound again.
 */
package com.alnenex.lichi.ui.order_details.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.order.bean.OrderItem
import com.alnenex.lichi.view.itemView.MySketchImageView

class OrderDetailsAdapter : BaseQuickAdapter<OrderItem, BaseViewHolder>(R.layout.item_order_details) {

    /**
     * Compared as a string code, and only "2" or "4" shows the goods-certificate view.
     */
    private var orderStatus = "" //当前订单状态
    /**
     * When this is non-null the whole order counts as group-buy, and that tag outranks the
     * per-item type tags.
     */
    private var mGroupActivityInfo: GroupActivityInfo? = null

    /**
     * Only stores the two values and triggers no rebind.
     */
    fun setData(orderStatus: String, groupActivityInfo: GroupActivityInfo?) {
        this.orderStatus = orderStatus
        mGroupActivityInfo = groupActivityInfo
    }

    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        val ivImage = holder.getView<MySketchImageView>(R.id.ivImage)
        // Caps the decoded image at 1080 by 1080 pixels before loading productImgPath.
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.productImgPath)

        // tvZhMore is hidden when sourceComposeQuantity is 0, while a value of 3 shows
        // 该商品3件源于组合商品. An enqFlag of 1 shows 询价 in place of the price, and any other value shows
        // paymentPrice with the price unit added. The divider is hidden only at layout position 1,
        // and tag114Name is hidden when it is empty.
        holder.setText(R.id.tvProductModel, item.pdModel)
            .setText(R.id.tvOnlyNum, "x${item.quantity}")
            .setText(R.id.tvSku, "编码：${item.productSku}")
            .setGone(R.id.tvZhMore, item.sourceComposeQuantity == 0)
            .setText(R.id.tvZhMore, "该商品${item.sourceComposeQuantity}件源于组合商品")
            .setText(
                R.id.tvPriceUnit,
                if (item.enqFlag == 1) "询价" else item.paymentPrice.toString().addPriceUnit()
            ) //询价
            .setGone(R.id.tv_goods_certificate, orderStatus != "2" && orderStatus != "4")
            .setGone(R.id.ll_insurance, item.medicalInsuranceNo.isEmpty())
            .setText(R.id.tv_insurance, item.medicalInsuranceNo)
            .setGone(R.id.view_line, holder.layoutPosition == 1)
            .setText(R.id.tvTag114Name, item.tag114Name)
            .setGone(R.id.tvTag114Name, StringUtils.isEmpty(item.tag114Name))
        val tvZh = holder.getView<TextView>(R.id.tv_zh)
        val tvGoodsTitle = holder.getView<TextView>(R.id.tvGoodsTitle)
        // Tags are chosen in this order: group-buy first, then type 1 (满赠), then type 2 (满购). Any
        // other type hides the tag, and the title then has no prefix. With a tag, the title gets
        // getTagGap of the same label in front of it.
        if (mGroupActivityInfo != null) {
            //拼团
            tvZh.show()
            tvZh.text = "拼团"
            tvGoodsTitle.text = getTagGap("拼团") + item.productName
        } else if (item.type == 1) {
            //满赠
            tvZh.show()
            tvZh.text = "满赠"
            tvGoodsTitle.text = getTagGap("满赠") + item.productName
        } else if (item.type == 2) {
            //满购
            tvZh.show()
            tvZh.text = "满购"
            tvGoodsTitle.text = getTagGap("满购") + item.productName
        } else {
            tvZh.hide()
            tvGoodsTitle.text = item.productName.toString()
        }
        holder.getView<LinearLayout>(R.id.llBuyPointGive).apply {
            val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
            // The view is hidden first so that a recycled view never keeps an earlier row's tip,
            // and it is shown again only when showTips is non-empty.
            hide()
            if (!StringUtils.isEmpty(item.showTips)) {
                show()
                tvBuyPointGive.text = item.showTips
            }
        }
    }

}
