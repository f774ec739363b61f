/*
 * Binds each Product into one of two row layouts, picked per item by its grid value through a
 * multi-type delegate. convert fills in the whole row in one pass: the stock or preorder badge, a
 * title with an optional tag prefix, a price picked by priority, the coupon line, a flexbox list
 * of tags, the activity badge, the cart control, the ranking line and the marketing block. Tapping
 * a tag opens one of two dialogs. Each dialog is kept in a field, so a tap while it is still
 * showing is ignored. calculateDiscount turns the item's money and the marketing payment price
 * into a "折" label.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setPriceColor
import com.alnenex.lichi.extension.setVipPriceColor
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.main.bean.GoodsTagInListAdapter
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.alnenex.lichi.view.itemView.MySketchImageView
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView

import java.text.SimpleDateFormat

/**
 * isShowAddSKu is read on every bind. It controls the cart control and, in grid rows, the divider,
 * so a change shows once rows are bound again.
 */
class FilterGoodsListAdapter(
        var isShowAddSKu: Boolean = false,
) :
    BaseDelegateMultiAdapter<Product, BaseViewHolder>() {
    /**
     * These dialog fields hold the last dialog built, so the show methods can return early while
     * it is still on screen instead of stacking a second one.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private var mPoint114TipsDialog: Point114TipsDialog? = null


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Product>() {
            override fun getItemType(data: List<Product>, position: Int): Int {
                // grid selects the layout. 0 uses the grid item and 1 uses the list item. Any
                // other value has no registered layout.
                return data[position].grid
            }
        })
        // Item type 0 is the grid layout and 1 is the list layout. Both layouts must contain every
        // view id that convert looks up, because convert does not check which layout it got.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_filter_goods_list_gird)
            ?.addItemType(1, R.layout.item_filter_goods_list)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        //商品图片
        holder.getView<MySketchImageView>(R.id.ivImage).apply {
            options.setMaxSize(1080, 1080)
            displayImage(item.imgPath)
        }
        // There are three states. In stock hides both badges. Out of stock with preorder shows the
        // preorder text. Out of stock without preorder shows the sold-out image.
        if (item.availableStock) {
            holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
            holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
        } else {
            if (item.preorder) {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }
        }

        //显示是什么服务
        holder.getView<ImageView>(R.id.ivGroup).visibility =
            if (item.isGroup) View.VISIBLE else View.GONE
        //商品标题 sdAdaptiveTextViewNewUserTitle
        val sdAdaptiveTextViewNewUserTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
        //人群标签
        val title = item.preciseMarketing?.tag
        //人群标签和主标
        val markeAndMainTitle = if (!StringUtils.isEmpty(title)) {
            // title is non-empty here, so preciseMarketing cannot be null, and its tag takes
            // priority over mainLabel.
            item.preciseMarketing!!.tag
        } else if (!StringUtils.isEmpty(item.mainLabel)) {
            item.mainLabel
        } else {
            ""
        }
        if (StringUtils.isEmpty(markeAndMainTitle)) {
            // The text is set through post, which queues it to run later on the view's UI thread
            // instead of during convert.
            sdAdaptiveTextViewNewUserTitle.post {
                sdAdaptiveTextViewNewUserTitle.setAdaptiveText(item.proName)
            }
            holder.setVisible(R.id.tvTitleTag, false)
        } else {
            sdAdaptiveTextViewNewUserTitle.post {
                // The title starts with the tag after getTagGap, and the same tag is also written
                // into tvTitleTag. With no tag, the title is just proName and tvTitleTag is
                // hidden.
                sdAdaptiveTextViewNewUserTitle.setAdaptiveText(
                    markeAndMainTitle?.getTagGap() + item.proName
                )
            }
            holder.setVisible(R.id.tvTitleTag, true).setText(R.id.tvTitleTag, markeAndMainTitle)
        }
        //商品价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val vipPriceWidget = holder.getView<VipPriceWidget>(R.id.vipPriceWidget)
        val tvVipPriceTag = holder.getView<ImageView>(R.id.tvVipPriceTag)
        tvPriceUnit.show()
        // userIsVip is read on every bind, so a change in VIP status shows on the next bind.
        val userIsVip = UserUtils.instance.userIsVip()
        //是否展示会员价
        val isShowVipPrice = !StringUtils.isEmpty(item.showVipPrice)
                && (userIsVip || HomeConfigUtils.instance.isShowVipsPrice())
                && HomeConfigUtils.instance.isShowVip()
        // The VIP price is offered only if the item has a showVipPrice, the isShowVip config is
        // on, and the user is VIP or the config allows showing it to non-VIP users. For example, a
        // non-VIP user with isShowVipsPrice on sees the VIP price in the widget next to the normal
        // price.
        if (isShowVipPrice) {
            // A VIP user gets only the tag icon, because the main price itself becomes the VIP
            // price further down.
            if (userIsVip) {
                vipPriceWidget.hide()
                tvVipPriceTag.show()
            } else {
                vipPriceWidget.show()
                vipPriceWidget.setPrice(item.showVipPrice)
                tvVipPriceTag.hide()
            }
        } else {
            vipPriceWidget.hide()
            tvVipPriceTag.hide()
        }
        tvPrice.setVipPriceColor(userIsVip && isShowVipPrice)
        tvPriceUnit.setVipPriceColor(userIsVip && isShowVipPrice)
        // Price priority runs: enquiry, then the VIP price, then displayPrice for a deduction
        // promotion, then handPrice when above zero, then money. For example, with handPrice 0.0
        // and money 12.5, money is formatted.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            // An enquiry item also hides the unit and both VIP indicators that were set just
            // above.
            tvPrice.setPriceColor(R.color.color_FF3300)
            tvPriceUnit.hide()
            tvVipPriceTag.hide()
            vipPriceWidget.hide()
        } else if (userIsVip && isShowVipPrice) {
            tvPrice.text = item.showVipPrice.toPrice()
        } else if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            tvPrice.text = AppUtils.DecimalFormat(item.displayPrice)
        } else if (item.handPrice > 0.0) {
            tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
        } else {
            tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
        }
        //优惠券标题
        holder.getView<TextView>(R.id.tvCouponTitle).apply {
            // The coupon title is hidden for a deduction promotion and for a VIP user who is shown
            // the VIP price.
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                visibility = View.GONE
            } else if (!StringUtils.isEmpty(item.couponTitle) && (!isShowVipPrice || !userIsVip)) {
                visibility = View.VISIBLE
                text = item.couponTitle
            } else {
                visibility = View.GONE
            }
        }
        //标签列表
        holder.getView<RecyclerView>(R.id.recyclerCard).apply {
            // A new layout manager and tag adapter are set on every bind, so a recycled row never
            // keeps the tags from an earlier item.
            layoutManager = FlexboxLayoutManager(this@FilterGoodsListAdapter.context)
            val tagListAdapter = GoodsTagInListAdapter()
            adapter = tagListAdapter
            // The click reads the tag back from the adapter's data by position.
            tagListAdapter.setOnItemClickListener { _, _, position ->
                val item = tagListAdapter.data[position]
                // Tags with neither a title nor content do nothing on tap. dialogType 1 opens the
                // 114 dialog, and any other value opens the plain confirm dialog.
                if (!StringUtils.isEmpty(item.title) || !StringUtils.isEmpty(item.content)) {
                    if (item.dialogType == 1) {
                        showPoint114TipsDialog(item)
                    } else {
                        showTagTipsDialog(item)
                    }
                }
            }
            // Tags appear in the order they are added: buy-and-give, promotion titles, lowest
            // price, 114, spec count, purchase count.
            val tags = mutableListOf<RecyclerTagBean>()
            //买赠标签
            if (!StringUtils.isEmpty(item.buyPointGiveTag)) {
                tags.add(RecyclerTagBean(item.buyPointGiveTag!!, 1))
            }

            //活动标签
            item.promotionTitles?.forEach { tag ->
                tags.add(RecyclerTagBean((tag.title), 1))
            }

            //最低价标签
            item.productPriceDayDTO?.let {
                if (!StringUtils.isEmpty(it.tag)) {
                    val name = it.tag ?: ""
                    val remark = it.remark
                    tags.add(
                        RecyclerTagBean(
                            name,
                            1,
                            R.drawable.svg_his_low_price,
                            "",
                            remark
                        )
                    )
                }
            }


            //点数114
            val tag114Name = item.tag114Name
            // The 114 tag needs both a name on the item and a loaded Point114TipsHelper bean,
            // which supplies its dialog title and content.
            if (!StringUtils.isEmpty(tag114Name) && Point114TipsHelper.mBusinessGetTag114Bean != null) {
                tags.add(
                    RecyclerTagBean(
                        tag114Name ?: "",
                        3,
                        title = Point114TipsHelper.getTitle(),
                        content = Point114TipsHelper.getContent(),
                        dialogType = 1
                    )
                )
            }


            //规格
            if (!StringUtils.isEmpty(item.skuQuantity)) {
                tags.add(
                    RecyclerTagBean(
                        item.skuQuantity + "个规格",
                        2
                    )
                )
            }
            //已购

            if (item.cusSales > 0) {
                // For example, cusSales 1 gives "购买过", 3 gives "买过3次", and 7 gives "买过多次".
                val discountTag = when (item.cusSales) {
                    1 -> "购买过"
                    2, 3, 4 -> "买过" + item.cusSales + "次"
                    else -> "买过多次"
                }
                tags.add(RecyclerTagBean(discountTag, 1))
            }

            // With no tags, the whole tag list is hidden so it takes no space.
            if (tags.isEmpty()) {
                hide()
            } else {
                show()
            }
            tagListAdapter.setList(tags)
        }

        //活动标签
        holder.getView<TextView>(R.id.ivActivity).apply {
            when (item.activityType) {
                1 -> {
                    visibility = View.VISIBLE
                    text = "新品"
                }
                2 -> {
                    visibility = View.VISIBLE
                    text = "爆款"
                }
                else -> visibility = View.GONE
            }
        }
        //加减购物车
        holder.getView<RelativeLayout>(R.id.rlAddGoods)
            .visibility =
            if (isShowAddSKu&&item.showAddShoppingCart) View.VISIBLE else View.INVISIBLE

        //热榜
        val llHotList = holder.getView<LinearLayout>(R.id.ll_hot_list)
        //榜单排名
        holder.getView<TextView>(R.id.tv_rank_title).apply {
            if (item.rankInfo != null) {
                llHotList.show()
                show()
                item.rankInfo.let {
                    // sortNum 0 to 20 shows the exact place, 21 to 30 shows top30, and any other
                    // value, including negatives, shows just the rank name. For example, sortNum
                    // 25 gives "入选" + rankName + "top30".
                    if (it!!.sortNum >= 0 && it.sortNum < 21) {
                        text = it.rankName + "第${it?.sortNum}名"
                    } else if (it.sortNum in 21..30) {
                        text = "入选" + it.rankName + "top30"

                    } else {
                        text = "入选" + it.rankName
                    }
                }

            } else {
                llHotList.hide()
                hide()
            }
        }

        //分割线
        holder.getView<View>(R.id.viewLine)
            .isShow(
                item.preciseMarketing != null && item.grid == 0 && isShowAddSKu
            )
        //精准营销标志
        if (item.preciseMarketing != null) {

            // An empty result from calculateDiscount hides the discount tag. The time text shows
            // the end time as MM.dd HH:mm followed by the purchase limit.
            val discountTag = calculateDiscount(
                item.money.toString(),
                item.preciseMarketing.paymentPrice
            )
            holder.setGone(R.id.tvPreciseMarketingTag, StringUtils.isEmpty(discountTag))
                .setText(R.id.tvPreciseMarketingTag, discountTag)
                .setText(
                    R.id.tvPreciseMarketingTime,
                    TimeUtils.millis2String(
                        item.preciseMarketing.endTime,
                        SimpleDateFormat("MM.dd HH:mm")
                    ) + "结束  限购" + item.preciseMarketing.limitNum + "件"
                )
        }
        // The marketing block is hidden when the item has no preciseMarketing.
        holder.setGone(
            R.id.llPreciseMarketing,
            item.preciseMarketing == null
        )

    }


    /**
     * 显示标签提示对话框
     */
    private fun showTagTipsDialog(item: RecyclerTagBean) {
        // This returns early while the earlier dialog is still showing. Otherwise a new dialog
        // replaces the field.
        mConfirmDialog?.let {
            if (it.isShowing) {
                return
            }
        }
        // context!! assumes the adapter is attached to a RecyclerView when a tag is tapped.
        mConfirmDialog = ConfirmDialog(context!!).apply {
            setTitleStr(item.title ?: "")
            setMessageStr(item.content ?: "")
            setBtnRight("知道了") {
                dismiss()
            }
        }
        mConfirmDialog?.show()
    }

    private fun showPoint114TipsDialog(item: RecyclerTagBean) {
        mPoint114TipsDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        // The tag's title and content are converted into the bean that the 114 dialog expects, and
        // the callback does nothing.
        mPoint114TipsDialog = Point114TipsDialog(
            context,
            BusinessGetTag114Bean.recyclerTagBean2BusinessGetTag114Bean(item)
        ) {
        }
        mPoint114TipsDialog?.show()
    }

    /**
     * 计算折扣价格
     */
    fun calculateDiscount(originalPriceStr: String?, sellingPriceStr: String?): String {
        // 空值检查
        if (originalPriceStr.isNullOrEmpty()) {
            // A null or empty original price gives no label.
            return ""
        }

        // Any parse failure, such as a non-numeric string or the NullPointerException from a null
        // selling price, falls through to the catch and returns "".
        try {
            val originalPrice = originalPriceStr.toDouble()
            val sellingPrice = sellingPriceStr!!.toDouble()

            // 零值和负数检查
            if (originalPrice <= 0.0 || sellingPrice <= 0.0) {
                // A zero or negative price gives no label, which also avoids dividing by zero.
                return ""
            }

            // 标记售价需要大于等于现价，否则显示为空
            if (sellingPrice > originalPrice) {
                // A selling price above the original would give a value over 10. In that case no
                // label is shown.
                return ""
            }

            // 计算折扣率（保留Double避免精度问题）
            val discount = (sellingPrice / originalPrice) * 10

            // 格式化折扣显示
            return when {
                // For example, selling 50 of 100 gives 5.0, so "5折". Selling 75 of 100 gives 7.5,
                // so "7.5折". Selling 20 of 30 gives 6.666…, so "6.67折".
                discount % 1.0 == 0.0 -> String.format("%.0f折", discount)
                (discount * 10) % 1.0 == 0.0 -> String.format("%.1f折", discount)
                else -> String.format("%.2f折", discount)
            }

        } catch (e: Exception) {
            // 解析失败返回空字符串
            return ""
        }
    }


}
