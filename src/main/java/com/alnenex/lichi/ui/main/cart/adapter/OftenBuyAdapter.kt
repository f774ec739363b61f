/*
 * Binds each frequently bought record to one list row. The row shows the product image, a
 * cart-count badge, the name, model and sku, a sale or stock state, promotion tags in a nested
 * flexbox list, a price line and a strip of combination-product images. The sale and stock state
 * is decided first, and the price block checks saleFlag again afterwards, so a stopped item ends
 * with all price views hidden. Each recycled row builds its tag adapter once and then reuses it,
 * and every tag click handler shares the single oneConfirmDialog field. convert also writes the
 * displayed price back into item.showPrice.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyRecord
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.itemView.MySketchImageView

/**
 * @describe 经常推购列表
 */
class OftenBuyAdapter : BaseQuickAdapter<OftenBuyRecord, BaseViewHolder>(R.layout.item_often_buy) {

    /**
     * Shared by the tag click handlers of every row. While it is showing, further tag clicks are
     * ignored, and each accepted click replaces it with a new dialog.
     */
    private var oneConfirmDialog: ConfirmDialog? = null

    override fun convert(holder: BaseViewHolder, item: OftenBuyRecord) {
        // 商品图片
        val ivImgPath = holder.getView<MySketchImageView>(R.id.ivImgPath)
        ivImgPath.options.setMaxSize(1080, 1080)
        // Skips reloading when the recycled view already holds this URI, so rebinding the same
        // record does not restart the image load.
        if (ivImgPath.displayCache?.uri != item.imgPath) {
            ivImgPath.displayImage(item.imgPath)
        }
        //购物车数量
        val tvCartNum = holder.getView<TextView>(R.id.tvCartNum)
        // A zero count hides the badge. Otherwise 150 shows "99+" and 42 shows "42".
        if (item.shoppingCartQuantity == 0) {
            hide(tvCartNum)
        } else {
            show(tvCartNum)
            tvCartNum.text =
                if (item.shoppingCartQuantity > 99) "99+"
                else item.shoppingCartQuantity.toString()
        }

        //购买次数标签
        val tvBuyNum = holder.getView<TextView>(R.id.tv_buy_num)
       // It is shown here on every bind, but the stopped-sale branch below hides it again.
       show(tvBuyNum)
        tvBuyNum.text = item.tag
        // 商品名称、规格、sku等
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvProductSku, item.productSku)

        val txNoCount = holder.getView<TextView>(R.id.tv_no_count)
        val txNoSale = holder.getView<TextView>(R.id.tv_no_sale)
        val rlAddGoods = holder.getView<RelativeLayout>(R.id.rlAddGoods)
        val txsixiao = holder.getView<TextView>(R.id.tv_sixiao)
        val imagepath = holder.getView<LinearLayout>(R.id.ll_image_path)
        val llcontent = holder.getView<LinearLayout>(R.id.ll_content)
        //停售
        if (item.saleFlag ==0 ) {
            hide(txNoCount)
            show(txNoSale)
            hide(rlAddGoods)
            show(txsixiao)
            hide(tvBuyNum)
            imagepath.alpha=1f
            llcontent.alpha=0.5f
        } else {
            if (item.count == 0) {
                show(txNoCount)
                hide(txNoSale)
                hide(rlAddGoods)
                show(txsixiao)
                imagepath.alpha=0.5f
                llcontent.alpha=1f
            } else {
                hide(txNoCount)
                hide(txNoSale)
                show(rlAddGoods)
                hide(txsixiao)
                imagepath.alpha=1f
                llcontent.alpha=1f

            }
        }


        // A new layout manager is set on every bind, while the adapter below is built only when
        // the recycled view has none.
        val flexboxLayoutManager = FlexboxLayoutManager(context)  //列表布局
        flexboxLayoutManager.setAutoMeasureEnabled(true)
        val rvTags = holder.getView<RecyclerView>(R.id.recyclerView)
        rvTags.layoutManager = flexboxLayoutManager
        if (rvTags.adapter == null) {
            val adapter = CartGoodsFlexboxAdapter(true)
            // The listener reads adapter.data at click time, so it sees the list set by the latest
            // bind of this row.
            adapter.setOnItemClickListener { _, view, position ->
                if (AntiShakeUtils.isInvalidClick(view, 1000)) {
                    return@setOnItemClickListener
                }
                val bean = adapter.data[position] as SkuPromotion
                if (oneConfirmDialog?.isShowing==true) {
                    return@setOnItemClickListener
                }
                when {
                    !StringUtils.isEmpty(bean.typeTitle) -> {
                        oneConfirmDialog = ConfirmDialog(context)
                        oneConfirmDialog?.let {
                            it.setTitleStr("温馨提示")
                            it.setBtnRight("知道了") {
                                it.dismiss()
                            }
                            it.setMessageStr(bean.typeTitle)
                            it.show()
                        }
                    }
                    !StringUtils.isEmpty(bean.dialogContent) -> {
                        oneConfirmDialog = ConfirmDialog(context)
                        oneConfirmDialog?.let {
                            it.setTitleStr("")
                            it.setMessageStr(bean.dialogContent)
                            it.setBtnRight("知道了") {
                                it.dismiss()
                            }
                            it.show()
                        }
                    }
                }
            }
            rvTags.adapter = adapter
        }
        (rvTags.adapter as CartGoodsFlexboxAdapter).let {
            // Null titles and tips become "", and a null promotionTagList gives an empty list.
            val list = (item.promotionTagList?.map { promotionBean ->
                SkuPromotion(
                    promotionTitle = promotionBean.title ?: "",
                    dialogContent = promotionBean.tip ?: "",
                )
            } ?: arrayListOf<SkuPromotion>()) as ArrayList<SkuPromotion>
            // When a daily price tag is present, one extra tag with the low-price icon is appended
            // after the promotion tags, and its remark becomes the dialog text.
            if(!StringUtils.isEmpty(item.productPriceDayDTO?.tag))
            {
                list.add(SkuPromotion(productSku = item.productSku, typeTitle = "",
                    promotionTitle = item.productPriceDayDTO?.tag?:"", leftIcon = R.drawable.svg_his_low_price,dialogContent = item.productPriceDayDTO?.remark?:""))
            }
            // Replaces the tags left from the previous record bound to this recycled row.
            it.setList(list)
        }

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val tvLinePrice = holder.getView<TextView>(R.id.tvLinePrice)

        // Visibility is reset on each bind because rows are recycled.
        show(tvPrice) // 价格
        show(tvPriceUnit)
        hide(tvLinePrice) // 原价价格
        // With enqFlag 1, the inquiry text is shown without a unit, and that same text is stored
        // as showPrice.
        if (item.enqFlag == 1) {
            // 显示 询价，不显示价格和单位
            tvPrice.text =  "询价"
            hide(tvPriceUnit)
            item.showPrice = tvPrice.text.toString()
        } else {
            // A positive handPrice takes precedence over productPrice. For example, handPrice 8
            // and productPrice 10 show 8, with 10 plus the price unit in tvLinePrice. A handPrice
            // of 0 or less falls back to productPrice.
            if (item.handPrice > 0) {
                if (item.handPrice < item.productPrice) {
                    // 显示 price + 原价划线
                    show(tvLinePrice)
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                    tvLinePrice.text =
                        AppUtils.DecimalFormat(item.productPrice.toString()).addPriceUnit()
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                }
                item.showPrice =AppUtils.DecimalFormat(item.handPrice.toString())
            } else {
                tvPrice.text = AppUtils.DecimalFormat(item.productPrice.toString())
                item.showPrice =AppUtils.DecimalFormat(item.productPrice.toString())
            }
        }
        val llPrice = holder.getView<LinearLayout>(R.id.ll_price)

        // This runs after the price branch, so for a stopped item it hides every price view that
        // branch had shown.
        if (item.saleFlag == 0) {
            hide(llPrice)
            hide(tvPriceUnit)
            hide(tvPrice)
            hide(tvLinePrice)
        } else {
            show(llPrice)
        }

        val llZh = holder.getView<LinearLayout>(R.id.ll_zh)
        val composeList = item.composeList
        // A null or empty composeList hides the combination block.
        if ((composeList?.size ?: 0) > 0) {
            //显示组合视图
            show(llZh)
            val recyclerZh = holder.getView<RecyclerView>(R.id.recycler_zh)
            recyclerZh.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val zhImageAdapter = CartZhGoodsImageAdapter()
            recyclerZh.adapter = zhImageAdapter
            // At most five images are listed, but the count text uses the full size. For example,
            // 7 items show five images and the text "共7种组合商品".
            zhImageAdapter.setList(composeList?.take(5))
            holder.setText(R.id.tv_zh_goods_num, "共" + (composeList?.size ?: 0) + "种组合商品")
        } else {
            hide(llZh)
        }
    }

}
