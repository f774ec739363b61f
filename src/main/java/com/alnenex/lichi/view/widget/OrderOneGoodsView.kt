/*
 * Binds one ShowOrderGoodsBean into a single-goods order row, deciding what is visible from the
 * bean's fields. setData sets a no-coupon notice, the image and model, then a price chosen by
 * precedence, the quantity, and either a combo block or a tag. It ends with an optional
 * points-bonus row. The clickItem callback is only attached to the combo block, while the points
 * row opens a dialog through a lazily created GoodsDetailsHelper.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.databinding.ViewOrderOneGoodsBinding
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.main.cart.adapter.CartZhGoodsImageAdapter
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean

/**
 * 支持单个商品的view
 */

class OrderOneGoodsView(mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {

    companion object {
        const val TAG = "SaleCountdownView"
    }


    var mContext: Context = mContext

    /**
     * Lazy, so the helper is only built the first time the points row is tapped with satisfiedTips
     * present.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(this.mContext)
    }

    //ViewBinding
    private val mBinding = ViewOrderOneGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)

    fun setData(
        item: ShowOrderGoodsBean,
        clickItem: () -> Unit
    ) {
        // The notice shows only when couponBlack is true, isDefault is empty and isFixedPrice is
        // not 1. Every other combination hides it.
        if (item.couponBlack == true) {
            if (StringUtils.isEmpty(item.isDefault) && item.isFixedPrice != 1) {
                mBinding.tvNoUseCoupon.show()
            } else {
                mBinding.tvNoUseCoupon.hide()
            }
        } else {
            mBinding.tvNoUseCoupon.hide()
        }
        GlideUtils.loadImage(mContext, item.imagePath, mBinding.ivGoodsImg)
        mBinding.tvProductModel.text = item.productModel

        //生成主商品 基础信息
        if (!StringUtils.isEmpty(item.noShowPriceString)) {
            mBinding.llPrice.show()
            mBinding.tvPriceUnit.hide()
            mBinding.tvOnlyPrice.text = item.noShowPriceString
        } else if (!StringUtils.isEmpty(item.price)) {
            mBinding.llPrice.show()
            mBinding.tvPriceUnit.show()
            // "询价" is shown as is rather than passed through toPrice, while any other value is
            // formatted.
            if (item.price != "询价") {
                mBinding.tvOnlyPrice.text = item.price.toPrice()
            } else {
                mBinding.tvOnlyPrice.text = item.price
            }

        } else {
            mBinding.llPrice.hide()
        }

        // A quantity of 3, for example, displays as "x3".
        mBinding.tvOnlyNum.text = "x${item.quantity}"

        // The combo branch needs a non-null, non-empty composeList. Only the first five entries go
        // to the image adapter, but the label counts all of them, so 8 entries show 5 images and
        // "共8种组合商品".
        if ((item.composeList?.size ?: 0) > 0) {
            mBinding.llZh.show()
            mBinding.recyclerZh.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is created on each setData call rather than reused.
            val adapter = CartZhGoodsImageAdapter()
            mBinding.recyclerZh.adapter = adapter
            adapter.setList(item.composeList?.take(5))
            mBinding.tvZhGoodsNum.text = "共${item.composeList?.size ?: 0}种组合商品"

            mBinding.llZh.setOnClickFastListener {
                clickItem()
            }
            mBinding.tvZh.show()
            mBinding.tvGoodsTitle.text = "拆单".getTagGap() + item.productName
        } else {
            // Without combos, a non-empty isDefault is shown both in tvZh and as the title tag. In
            // this branch llZh visibility is left as it was.
            if (!StringUtils.isEmpty(item.isDefault)) {
                mBinding.tvZh.show()
                mBinding.tvZh.text = item.isDefault.toString()
                mBinding.tvGoodsTitle.text = item.isDefault.getTagGap() + item.productName
            } else {
                mBinding.llZh.hide()
                mBinding.tvGoodsTitle.text = item.productName.toString()
            }
        }
        //预估赠送积分默认隐藏，有提示文字时才显示
        mBinding.llBuyPointGive.hide()
        val buyPointGive = item.buyPointGive
        if (!StringUtils.isEmpty(buyPointGive?.showTips)) {
            mBinding.llBuyPointGive.show()
            mBinding.tvBuyPointGive.text = item.buyPointGive?.showTips
            mBinding.ivBuyPointGiveMore.show()
        }

        // The listener is set even when the row stays hidden, and it does nothing when
        // satisfiedTips is null.
        mBinding.llBuyPointGive.setOnClickFastListener {
            val satisfiedTips = item.buyPointGive?.satisfiedTips
            if (satisfiedTips != null) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(satisfiedTips)
            }
        }
    }
}
