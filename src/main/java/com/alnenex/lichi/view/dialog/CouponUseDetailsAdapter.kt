/*
 * Binds one goods row of a coupon usage list: a rounded image, the price with its unit, the
 * quantity as "x" plus the count, and a tag whose visibility is fixed for the whole adapter.
 */
package com.alnenex.lichi.view.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.loadRound
import com.alnenex.lichi.ui.main.cart.bean.DisAbleUseCouponGoodsBean

class CouponUseDetailsAdapter(var isShowTag:Boolean) :
    BaseQuickAdapter<DisAbleUseCouponGoodsBean, BaseViewHolder>(R.layout.item_coupon_use_details) {
    override fun convert(holder: BaseViewHolder, item: DisAbleUseCouponGoodsBean) {
        holder.getView<ImageView>(R.id.ivImage).loadRound(item.imageUrl, R.dimen.dp_8)
        holder.setText(R.id.tvPrice, item.paymentPrice.addPriceUnit())
        holder.setText(R.id.tvNum, "x" + item.quantity)
        // The tag text is still set, but isShowTag false hides it on every row.
        holder.setText(R.id.tvTag, item.tag).setGone(R.id.tvTag, !isShowTag)
    }
}
