/*
 * Binds the product rows at the top of an after-sale order's details: image, name, model, product
 * code, requested quantity and after-sale type. The group-buy tag depends on one channel type held
 * by the adapter, not on each item. For the tag to match the order, setChannelType must be called
 * before rows bind, or before a refresh.
 */
package com.alnenex.lichi.ui.mine.after_order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsData

/**
 * @Description 售后订单详情头部adapter
 */
class AfterOrderDetailsAdapter : BaseQuickAdapter<AfterSaleOrderDetailsData, BaseViewHolder>(R.layout.item_after_order_details) {
    /**
     * Defaults to 0, which counts as not group-buy until setChannelType changes it.
     */
    var mChannelType = 0
    fun setChannelType(channelType:Int){
        mChannelType = channelType
    }
    override fun convert(holder: BaseViewHolder, item: AfterSaleOrderDetailsData) {
        val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.productImgPath, ivImgPath)

        val tvNamTag = holder.getView<TextView>(R.id.tvNamTag)
        val tvProductName = holder.getView<TextView>(R.id.tvProductName)
        val productName = item.productName
        if (mChannelType == 2){
            //channelType拼团==2
            tvNamTag.show()
            tvNamTag.text = "拼团"
            tvProductName.text = getTagGap("拼团")+productName
        }else{
            tvNamTag.hide()
            tvProductName.text = productName
        }


        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        // A null or empty model hides the subtitle instead of leaving a blank line.
        if (StringUtils.isEmpty(item.productModel))
            tvSubTitle.hide()
        else{
            tvSubTitle.show()
            tvSubTitle.text = item.productModel
        }
        holder.setText(R.id.tvProSku,"编码：${item.productSku}")
            .setText(R.id.tvRequestNum,"x${item.quantity?.toDouble()?.toInt()}")
            .setText(R.id.tv_tuihuo,item.afterSaleType)

    }
}
