/*
 * Binds the middle menu entries: an image from tagUrl, a remark, and a title whose text, colour
 * and trailing icon depend on the entry type. When HomeHelper reports the live menu as hidden, an
 * entry typed LIVE is turned into either a recharge entry or a medicine entry, depending on what
 * the rest of the list holds. When the live menu is not hidden, the isLive flag switches the entry
 * to a red live title with an icon. Every other type gets plain styling. The first two positions
 * get no top margin, and every later one gets dp_10.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean

class HomeMenuMiddleAdapter : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_home_menu_middle, null) {

    /**
     * This flag is read only while a LIVE entry is bound, so a change shows once that cell is
     * bound again.
     */
    var isLive = false

    override fun convert(
        helper: BaseViewHolder,
        item: HomeZoneBean.HomeZoneData,
    ) {
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        // ic_placeholder_white is shown if the tagUrl image fails to load.
        GlideUtils.loadImageWithError(context, item.tagUrl, ivImage, R.mipmap.ic_placeholder_white)
        helper.setText(R.id.tvRemark, item.tagRemark)

        val tvTitle = helper.getView<TextView>(R.id.tvTitle)

        val type = item.type
        var title = item.tagName

        if (type == "LIVE") {
            if (HomeHelper.isHideLiveMenu()) {
                // 直播入口隐藏时，改为充值或药品入口
                val lcb = data.firstOrNull { it.type == "CURRENCY_PAY" }
                if (lcb==null) {
                    val icon = ContextCompat.getDrawable(context, R.mipmap.icon_home_lcb_n)
                    // A bundled icon, converted to a bitmap, is loaded in place of the tagUrl
                    // image.
                    GlideUtils.loadImage(context, icon?.toBitmap(), ivImage)

                    // The remark is cleared because the recharge entry has no subtitle.
                    helper.setText(R.id.tvRemark, "")
                    title = "充值励齿币"
                } else {
                    val icon = ContextCompat.getDrawable(context, R.mipmap.icon_home_yp_n)
                    GlideUtils.loadImage(context, icon?.toBitmap(), ivImage)

                    helper.setText(R.id.tvRemark, "众多商品特价中")
                    title = "口腔药品"
                }

                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                // This clears any live icon that a recycled holder may still carry.
                tvTitle.setCompoundDrawables(null, null, null, null)
            } else {
                if (isLive) {
                    title = "正在直播"
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, if (isLive) R.color.color_F12222 else R.color.color_333333))
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_zhib_n)
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                // taken from the drawable's minimum size.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvTitle.setCompoundDrawables(null, null, if (isLive) drawable else null, null)
            }
        }else{
            // Entries that are not LIVE reset the colour and icon, because a recycled holder may
            // still carry the red live styling.
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvTitle.setCompoundDrawables(null, null, null, null)
        }
        tvTitle.text = title

        val llContent = helper.getView<LinearLayout>(R.id.llContent)
        // The cast requires llContent to be the item's root view, laid out directly by the
        // RecyclerView.
        val params = llContent.layoutParams as RecyclerView.LayoutParams
        // Only positions 0 and 1 drop the top margin. For example, position 2 gets dp_10 on top
        // and dp_5 on each side.
        if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
            params.setMargins(
                context.resources.getDimension(R.dimen.dp_5).toInt(), context.resources.getDimension(R.dimen.dp_0).toInt(), context.resources.getDimension(R.dimen.dp_5).toInt(),
                context.resources.getDimension(R.dimen.dp_0).toInt()
            )
        } else {
            params.setMargins(
                context.resources.getDimension(R.dimen.dp_5).toInt(), context.resources.getDimension(R.dimen.dp_10).toInt(), context.resources.getDimension(R.dimen.dp_5).toInt(),
                context.resources.getDimension(R.dimen.dp_0).toInt()
            )
        }
        llContent.layoutParams = params
    }
}
