/*
 * Binds a mixed home-page list with two kinds of row: type 0 rows are products and type 1 rows are
 * ranking boards. convert checks the itemType and casts the item to the matching class. Product
 * rows set the stock badges, the title tag, which price to show, the coupon text, a flexbox of tag
 * chips and the cart count. Tapping a chip that has a title or content opens an explanation dialog
 * held in mConfirmDialog. Ranking rows fill a nested list, and tapping any entry opens one web
 * page for the whole board.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setPriceColor
import com.alnenex.lichi.extension.setVipPriceColor
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.goods.bean.ProductPriceDayDTOBean
import com.alnenex.lichi.ui.main.bean.GoodsTagInListForNoBgdAdapter
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.itemView.MySketchImageView
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView

class HomeGoodsListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        // convert casts on these same codes, so an item that reports 0 must be a Product and one
        // that reports 1 must be a LeaderBoardBean, or the cast throws ClassCastException.
        addItemType(0, R.layout.item_home_goods_list)
        addItemType(1, R.layout.item_home_rank_list)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // Any other itemType matches no branch, so the recycled row keeps whatever was bound
            // to it before.
            0 -> setGoodsData(holder, item as Product)
            1 -> setRankData(holder, item as LeaderBoardBean)
        }
    }

    private fun setGoodsData(helper: BaseViewHolder, item: Product) {
        val ivImage = helper.getView<MySketchImageView>(R.id.ivImage)
        // Caps the decoded image at 1080x1080.
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.imgPath)

        // Each branch sets both badges because views are recycled. In stock hides both; out of
        // stock with preorder shows only ivCanPre; otherwise it shows only ivIsNope.
        if (item.availableStock) {
            helper.getView<View>(R.id.ivIsNope).setVisibility(View.GONE)
            helper.getView<View>(R.id.ivCanPre).setVisibility(View.GONE)
        } else {
            if (item.preorder) {
                helper.getView<View>(R.id.ivIsNope).setVisibility(View.GONE)
                helper.getView<View>(R.id.ivCanPre).setVisibility(View.VISIBLE)
            } else {
                helper.getView<View>(R.id.ivIsNope).setVisibility(View.VISIBLE)
                helper.getView<View>(R.id.ivCanPre).setVisibility(View.GONE)
            }
        }
        helper.getView<View>(R.id.ivGroup).setVisibility(
            if (item.isGroup) View.VISIBLE else View.GONE
        )

        // 开始增加标签
        val tvTitle = helper.getView<SDAdaptiveTextView>(R.id.tvTitle)
        if (StringUtils.isEmpty(item.mainLabel)) {
            // With no main label the plain product name is shown and the tag view is hidden. With
            // a label, the name is prefixed by getTagGap(mainLabel) while tvTitleTag shows the
            // label.
            tvTitle.post {
                tvTitle.setAdaptiveText(item.proName)
            }
            helper.setVisible(R.id.tvTitleTag, false)
        } else {
            tvTitle.post {
                tvTitle.setAdaptiveText("${getTagGap(item.mainLabel)}${item.proName}")
            }
            helper.setVisible(R.id.tvTitleTag, true).setText(R.id.tvTitleTag, item.mainLabel)
        }

        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = helper.getView<TextView>(R.id.tvPriceUnit)
        val vipPriceWidget = helper.getView<VipPriceWidget>(R.id.vipPriceWidget)
        val tvVipPriceTag = helper.getView<ImageView>(R.id.tvVipPriceTag)

        tvPriceUnit.show()
        val isVip = UserUtils.instance.userIsVip()
        // A VIP price applies only when showVipPrice is non-empty, isShowVip is on, and either the
        // user is VIP or isShowVipsPrice is on. For example, a non-VIP user with isShowVipsPrice
        // off gets false, so no VIP views appear.
        val hasVipPrice = !StringUtils.isEmpty(item.showVipPrice) &&
                (isVip || HomeConfigUtils.instance.isShowVipsPrice) && HomeConfigUtils.instance.isShowVip

        // A VIP user gets the VIP price as the main price with a tag icon. A non-VIP user sees it
        // in vipPriceWidget next to the normal price.
        if (hasVipPrice) {
            if (isVip) {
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

        tvPrice.setVipPriceColor(isVip && hasVipPrice)
        tvPriceUnit.setVipPriceColor(isVip && hasVipPrice)

        // Branches are tried in order. Enquiry comes first and hides the unit and VIP views that
        // were shown above. Next come the VIP price, then displayPrice for a deduction promotion,
        // then handPrice if positive, and finally money. For example, enqFlag 0, no VIP price, no
        // promotion and handPrice 0 show money.
        when {
            item.enqFlag == 1 -> {
                tvPrice.text = "询价"
                tvPrice.setPriceColor(R.color.color_FF3300)

                tvPriceUnit.hide()
                tvVipPriceTag.hide()
                vipPriceWidget.hide()
            }

            isVip && hasVipPrice -> tvPrice.text = item.showVipPrice.toPrice()

            item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION" -> tvPrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())

            item.handPrice > 0 -> tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())

            else -> tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
        }

        val tvCouponTitle = helper.getView<TextView>(R.id.tvCouponTitle)
        // The coupon title is hidden for a deduction promotion, for an empty title, or when a VIP
        // user sees a VIP price.
        if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            tvCouponTitle.visibility = View.GONE
        } else if (item.couponTitle.isNullOrEmpty() || (hasVipPrice && isVip)) {
            tvCouponTitle.visibility = View.GONE
        } else {
            tvCouponTitle.visibility = View.VISIBLE
            tvCouponTitle.text = item.couponTitle
        }

        val recyclerCard = helper.getView<RecyclerView>(R.id.recyclerCard)
        // A new layout manager and chip adapter are made on every bind. The listener reads
        // mAdapter.data, so a tap looks up the chip in this row's own list.
        recyclerCard.layoutManager = FlexboxLayoutManager(context)
        val mAdapter = GoodsTagInListForNoBgdAdapter()
        val onItemClickListener = OnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (!StringUtils.isEmpty(bean.title) || !StringUtils.isEmpty(bean.content)) {
                showTagTipsDialog(bean)
            }
        }
        mAdapter.setOnItemClickListener(onItemClickListener)
        recyclerCard.adapter = mAdapter

        val list = ArrayList<RecyclerTagBean>()
        // Promotion codes become chip labels in list order. Unknown codes are skipped, and a
        // repeated code adds a repeated chip.
        if (item.promotionActivitys != null) {
            for (promotionActivitysBean in item.promotionActivitys!!) {
                when (promotionActivitysBean) {
                    "FULL_DISCOUNT" -> list.add(RecyclerTagBean("满折", 0))

                    "FULL_PURCHASE" -> list.add(RecyclerTagBean("满购", 0))

                    "FULL_REDUCTION" -> list.add(RecyclerTagBean("满减", 0))

                    "FULL_GIFT" -> list.add(RecyclerTagBean("满赠", 0))
                }
            }
        }

        // 添加最低价标签
        val productPriceDayDTO: ProductPriceDayDTOBean? = item.productPriceDayDTO
        if (!StringUtils.isEmpty(productPriceDayDTO?.tag)) {
            list.add(
                RecyclerTagBean(
                    productPriceDayDTO?.tag ?: "",
                    0,
                    R.drawable.svg_his_low_price,
                    "",
                    productPriceDayDTO?.remark
                )
            )
        }

        if (!StringUtils.isEmpty(item.skuQuantity)) {
            // skuQuantity is a string, so it is joined to the suffix as text, not formatted as a
            // number.
            list.add(RecyclerTagBean(item.skuQuantity + "个规格", 0))
        }
        // The chip strip is hidden when no promotion, low-price or spec chip was added.
        if (list.isEmpty()) {
            recyclerCard.hide()
        } else {
            recyclerCard.show()
        }
        mAdapter.setList(list)

        var ivNewActivity = helper.getView<TextView>(R.id.ivActivity)
        // Only activityType 1 and 2 show a badge; any other value hides it so that a recycled row
        // loses its old badge.
        when (item.activityType) {
            1 -> {
                ivNewActivity.visibility = View.VISIBLE
                ivNewActivity.text = "新品"
            }

            2 -> {
                ivNewActivity.visibility = View.VISIBLE
                ivNewActivity.text = "爆款"
            }

            else -> {
                ivNewActivity.visibility = View.GONE
            }
        }

        // INVISIBLE, not GONE, keeps the add-to-cart button's space in the layout.
        helper.getView<RelativeLayout>(R.id.rlAddGoods).visibility = if (item.showAddShoppingCart) View.VISIBLE else View.INVISIBLE
        val cartNum = helper.getView<TextView>(R.id.tvCartNum)
        // Zero or negative counts hide the badge; counts above 99 show as "99+", for example 120
        // shows "99+".
        cartNum.visibility = if (item.shopcartCouunt > 0) View.VISIBLE else View.GONE
        cartNum.text = if (item.shopcartCouunt > 99) "99+" else item.shopcartCouunt.toString()
    }

    /**
     * 标签说明弹窗
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * While a dialog is showing, further taps are ignored. Otherwise a new ConfirmDialog replaces
     * the field each time. A null bean gives an empty title and message.
     */
    private fun showTagTipsDialog(bean: RecyclerTagBean?) {
        if (mConfirmDialog?.isShowing == true) {
            return
        }
        mConfirmDialog = ConfirmDialog(context)
        mConfirmDialog?.setTitleStr(bean?.title ?: "")
        mConfirmDialog?.setMessageStr(bean?.content ?: "")
        mConfirmDialog?.setBtnRight("知道了") {
            mConfirmDialog?.dismiss()
        }
        mConfirmDialog?.show()
    }

    private fun setRankData(helper: BaseViewHolder, leaderBoardBean: LeaderBoardBean) {
        helper.setText(R.id.tvTitle, leaderBoardBean.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // The nested list gets a new layout manager and adapter on every bind, filled from this
        // board's details.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val bannerAdapter = HomeRankGoodsAdapter()
        recyclerView.adapter = bannerAdapter
        bannerAdapter.setList(leaderBoardBean.details)
        // The tapped position is ignored: every entry opens RANK_LIST followed by the board id,
        // with the board title as the page title.
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            WebActivity.startActivity(
                context,
                leaderBoardBean.title, (WebUrlString.instance.RANK_LIST + leaderBoardBean.id)
            )
        }
    }
}
