/*
 * Binds each Product into a goods row. The row shows the image, a stock or preorder marker, the
 * title with an optional main label, and the price, which comes from VIP settings, the enquiry
 * flag and the promotion fields. It also shows a coupon line and a flexbox list of tags built
 * fresh on each bind, plus a 114 label, a corner badge and the add-to-cart area. Tag taps and 114
 * label taps open one of two dialogs. The adapter keeps these two dialogs as shared fields, so
 * only one of each kind is open at a time across all rows.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.setPriceColor
import com.alnenex.lichi.extension.setVipPriceColor
import com.alnenex.lichi.extension.show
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

class MainTypeGoodsAdapter :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_main_type_goods) {


    /**
     * The last dialog of each kind is stored so that a new request can be ignored while that
     * dialog is still showing.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private var mPoint114TipsDialog: Point114TipsDialog? = null

    override fun convert(holder: BaseViewHolder, product: Product) {


        val pic = holder.getView<MySketchImageView>(R.id.ivImage)
        // Decoding is capped at 1080x1080 before the image path is loaded.
        pic.options.setMaxSize(1080, 1080)
        pic.displayImage(product.imgPath)

        // Every branch sets both markers. In-stock hides both, out-of-stock with preorder shows
        // only ivCanPre, and otherwise only ivIsNope is shown. This resets any values left on a
        // recycled row.
        if (product.availableStock) {
            holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
            holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
        } else {
            if (product.preorder) {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }
        }

        val tvTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
        if (StringUtils.isEmpty(product.mainLabel)) {
            // The title is applied inside post, so it runs on a later pass of the UI thread's
            // queue rather than during convert.
            tvTitle.post {
                tvTitle.setAdaptiveText(product.proName)
            }
            holder.setVisible(R.id.tvTitleTag, false)
        } else {
            tvTitle.post {
                // mainLabel is non-empty in this branch, so let returns getTagGap's result, which
                // is prefixed to proName while tvTitleTag shows the label text.
                tvTitle.setAdaptiveText(product.mainLabel?.let { getTagGap(it) } + product.proName)
            }
            holder.setVisible(R.id.tvTitleTag, true).setText(R.id.tvTitleTag, product.mainLabel)
        }

        val price = holder.getView<TextView>(R.id.tvPrice)

        val priceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val vipPrice = holder.getView<VipPriceWidget>(R.id.vipPriceWidget)
        val vipPriceTag = holder.getView<ImageView>(R.id.tvVipPriceTag)
        // The unit is shown again on every bind because the enquiry branch below hides it.
        priceUnit.show()


        //用户是否是会员
        val userIsVip = UserUtils.getInstance().userIsVip()

        //显示会员价格
        val isShowVipPrice =
            !StringUtils.isEmpty(product.showVipPrice) && (userIsVip || HomeConfigUtils.getInstance()
                .isShowVipsPrice()) && HomeConfigUtils.getInstance().isShowVip()

        // A VIP user gets only the tag, and the main price below becomes the VIP price. A non-VIP
        // user gets the widget showing showVipPrice beside the normal price.
        if (isShowVipPrice) {
            //商品有会员价且显示会员价格
            if (userIsVip) {
                vipPrice.hide()
                vipPriceTag.show()

            } else {
                vipPrice.show()
                vipPrice.setPrice(product.showVipPrice)
                vipPriceTag.hide()
            }
        } else {
            vipPrice.hide()
            vipPriceTag.hide()
        }
        price.setVipPriceColor(userIsVip && isShowVipPrice)
        priceUnit.setVipPriceColor(userIsVip && isShowVipPrice)

        // An enquiry product (enqFlag 1) overrides the VIP display set above. It shows "询价" in
        // color_FF3300 and hides the unit, the tag and the widget.
        if (product.enqFlag == 1) {
            price.text = "询价"
            price.setPriceColor(R.color.color_FF3300)
            priceUnit.hide()
            vipPriceTag.hide()
            vipPrice.hide()
        } else {
            //会员商品 直接显示会员价
            if (userIsVip && isShowVipPrice) {
                price.text = toPrice(product.showVipPrice)

            } else {
                //商品为满减折扣商品,按实际展示价展示
                if (product.promotion == 1 && product.promotionType == "DEDUCTION_PROMOTION") {
                    price.text = AppUtils.DecimalFormat(product.displayPrice)
                } else if (product.handPrice > 0) {
                    price.text = AppUtils.DecimalFormat("${product.handPrice}")
                } else {
                    price.text = AppUtils.DecimalFormat("${product.money}")
                }
            }
        }

        //满减赠券文字显示隐藏
        val tvCouponTitle = holder.getView<TextView>(R.id.tvCouponTitle)
        // Coupon text appears only for non-deduction products with a non-empty couponTitle, and
        // not when a VIP user is already shown the VIP price.
        if (product.promotion == 1 && product.promotionType == "DEDUCTION_PROMOTION") {
            //满减折扣商品不显示领券
            tvCouponTitle.visibility = View.GONE
        } else if (!StringUtils.isEmpty(product.couponTitle) && (!isShowVipPrice || !userIsVip)) {
            tvCouponTitle.visibility = View.VISIBLE
            tvCouponTitle.text = product.couponTitle
        } else {
            tvCouponTitle.visibility = View.GONE
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerCard)
        // A new layout manager and tag adapter are attached on each bind, so the click listener
        // below always reads the tags of this product.
        val layoutManager = FlexboxLayoutManager(
            context
        )
        recyclerView.layoutManager = layoutManager
        val tagAdapter = GoodsTagInListAdapter()
        tagAdapter.setOnItemClickListener { _, _, position ->
            val bean: RecyclerTagBean = tagAdapter.data[position] as RecyclerTagBean
            // A tag with neither title nor content does nothing. dialogType 1 opens the 114
            // dialog, and any other value opens the confirm dialog.
            if (!StringUtils.isEmpty(bean.title) || !StringUtils.isEmpty(bean.content)) {
                if (bean.dialogType == 1) {
                    showPoint114TipsDialog(bean)
                } else {
                    showTagTipsDialog(bean)
                }
            }
        }
        recyclerView.adapter = tagAdapter
        // Tags are added in order: buy-point gift, mapped promotion activities (unknown values are
        // skipped), the price-day tag with its icon and remark, then the spec count. For example,
        // skuQuantity "3" gives "3个规格" with type 2.
        val tagBeanList = mutableListOf<RecyclerTagBean>()
        if (!StringUtils.isEmpty(product.buyPointGiveTag)) {
            tagBeanList.add(RecyclerTagBean(product.buyPointGiveTag!!, 1))
        }
        if (product.promotionActivitys != null) {
            for (activity in product.promotionActivitys!!) {
                when (activity) {
                    "FULL_DISCOUNT" -> tagBeanList.add(RecyclerTagBean("满折", 1))
                    "FULL_PURCHASE" -> tagBeanList.add(RecyclerTagBean("满购", 1))
                    "FULL_REDUCTION" -> tagBeanList.add(RecyclerTagBean("满减", 1))
                    "FULL_GIFT" -> tagBeanList.add(RecyclerTagBean("满赠", 1))
                    else -> {}
                }
            }
        }
        if (!StringUtils.isEmpty(product.productPriceDayDTO?.tag)) {
            val tag = product.productPriceDayDTO?.tag ?: ""
            val content = product.productPriceDayDTO?.remark ?: null
            tagBeanList.add(RecyclerTagBean(tag, 1, R.drawable.svg_his_low_price, "", content))
        }
        if (!StringUtils.isEmpty(product.skuQuantity)) {
            val tag = "${product.skuQuantity}个规格"
            tagBeanList.add(RecyclerTagBean(tag, 2))
        }

        // The list is hidden when no tag applies, so an empty strip takes no space.
        if (tagBeanList.isEmpty()) {
            recyclerView.hide()
        } else {
            recyclerView.show()
        }
        tagAdapter.setList(tagBeanList)

        // 114标签
        val tvTag114Name = holder.getView<TextView>(R.id.tvTag114Name)
        // The label appears only when the product has a tag114Name and Point114TipsHelper already
        // holds its bean. Its click builds a type 3 tag whose title and content come from the
        // helper.
        tvTag114Name.isShow(!StringUtils.isEmpty(product.tag114Name) && Point114TipsHelper.mBusinessGetTag114Bean != null)
        tvTag114Name.text = product.tag114Name
        tvTag114Name.setOnClickFastListener {
            val bean = RecyclerTagBean(
                product.tag114Name ?: "",
                3,
                title = Point114TipsHelper.getTitle(),
                content = Point114TipsHelper.getContent(),
                dialogType = 1
            )
            showPoint114TipsDialog(bean)
        }

        // 商品角标：1新品，2爆款
        val ivActivity = holder.getView<TextView>(R.id.ivActivity)

        // Badge values: 1 shows "新品", 2 shows "爆款", and anything else hides it.
        when (product.activityType) {
            1 -> {
                ivActivity.visibility = View.VISIBLE
                ivActivity.text = "新品"
            }

            2 -> {
                ivActivity.visibility = View.VISIBLE
                ivActivity.text = "爆款"
            }

            else -> {
                ivActivity.visibility = View.GONE
            }
        }

        // INVISIBLE rather than GONE keeps the add-to-cart area's space in the row layout.
        holder.getView<RelativeLayout>(R.id.rlAddGoods).visibility =
            if (product.showAddShoppingCart) View.VISIBLE else View.INVISIBLE
    }

    private fun showTagTipsDialog(bean: RecyclerTagBean) {
        // While the previous confirm dialog is showing, further taps are ignored. Otherwise a new
        // dialog is built and stored in its place.
        if (mConfirmDialog != null && mConfirmDialog?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog(context).apply { }
        mConfirmDialog = dialog
        dialog.setTitleStr(bean.title ?: "")
        dialog.setMessageStr(bean.content ?: "")
        // The right button only dismisses the dialog.
        dialog.setBtnRight("知道了") {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showPoint114TipsDialog(bean: RecyclerTagBean) {
        // The same showing check applies here. The tag is converted to BusinessGetTag114Bean for
        // the dialog, and the callback passed to the dialog does nothing.
        if (mPoint114TipsDialog != null && mPoint114TipsDialog?.isShowing == true) {
            return
        }
        val businessGetTag114Bean: BusinessGetTag114Bean =
            BusinessGetTag114Bean.recyclerTagBean2BusinessGetTag114Bean(bean)
        val dialog = Point114TipsDialog(context, data = businessGetTag114Bean) {
        }
        mPoint114TipsDialog = dialog
        dialog.show()

    }
}
