/*
 * Binds each SkuPromotion to a small promotion tag. The item's flags choose the label text,
 * whether a trailing arrow shows, the background, the text colour and an optional left icon. Each
 * row is bound from its own item only, except for isOftenBuy. The caller sets isOftenBuy on the
 * adapter, and it replaces the background of every row.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion

class CartGoodsFlexboxAdapter(
    var isOftenBuy: Boolean = false
) : BaseQuickAdapter<SkuPromotion, BaseViewHolder>(R.layout.item_cart_goods_flexbox) {

    override fun convert(holper: BaseViewHolder, item: SkuPromotion) {
        val tvText = holper.getView<TextView>(R.id.tvText)
        // A coupon with an empty title gets a fixed label. Otherwise the title is shown as it is,
        // even when empty.
        if (item.isCoupon && StringUtils.isEmpty(item.promotionTitle)) {
            tvText.text = "可用券"
        } else {
            tvText.text = item.promotionTitle
        }

        val ivMore = holper.getView<ImageView>(R.id.ivMore)
        // The arrow hides only when there is no couponId, the item is not a coupon and there is no
        // typeTitle. Any one of the three shows it. Both branches set visibility, so a recycled
        // view never keeps the previous row's state.
        if (StringUtils.isEmpty(item.couponId) && !item.isCoupon && StringUtils.isEmpty(item.typeTitle)) {
            ivMore.hide()
        } else {
            ivMore.show()
        }

        // For CHANGE_PRICE_TYPE, the arrow depends only on activityId. This overrides the rule
        // above.
        if ("CHANGE_PRICE_TYPE" == item.type) {
            ivMore.isShow(!StringUtils.isEmpty(item.activityId))
        }

        val llContent = holper.getView<LinearLayout>(R.id.llContent)
        // isXdyjx is checked before is114Name, so an item with both flags gets the isXdyjx style.
        // The same order applies to the text colour below.
        val bgRes = when {
            item.isXdyjx -> R.drawable.shape_l_dfc490_12
            item.is114Name -> R.drawable.shape_l_96e6a3_g_e6ffea_12
            else -> R.drawable.shape_l_ffb399_12
        }
        llContent.setBackgroundResource(bgRes)

        val textColor = when {
            item.isXdyjx -> R.color.color_9B7638
            item.is114Name -> R.color.color_00A61B
            else -> R.color.color_FF3300
        }
        tvText.setTextColor(ContextCompat.getColor(context, textColor))

        // This runs after the flag-based background, so it replaces that background. The
        // flag-based text colour still applies.
        if (isOftenBuy) {
            llContent.setBackgroundResource(R.drawable.shape_l_ffb399_2)
        }

        val ivIcon = holper.getView<ImageView>(R.id.ivIcon)
        // leftIcon is a drawable resource id, and 0 means no icon.
        if (item.leftIcon != 0) {
            ivIcon.setImageResource(item.leftIcon)
            ivIcon.show()
        } else {
            ivIcon.hide()
        }
    }
}
