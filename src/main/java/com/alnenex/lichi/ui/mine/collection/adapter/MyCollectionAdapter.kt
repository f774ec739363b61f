/*
 * Binds one favorited product (MainCartBean) into an item_my_collection row. convert fills the
 * image, name, model and SKU, then works out three views from the bean's flags: the
 * deduction-promotion tag, the price text and a limit-or-stock hint. showAddCartForCollection is a
 * mutable adapter-wide switch that is read on every bind. Rows are recycled, so each view that can
 * be hidden gets an explicit visibility on every path.
 */
package com.alnenex.lichi.ui.mine.collection.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.view.itemView.MySketchImageView

/**
 * 我的收藏列表适配器
 */
class MyCollectionAdapter(
    var showAddCartForCollection: Boolean
) :
    BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_my_collection, null) {

    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        val ivImgPath = holder.getView<MySketchImageView>(R.id.ivImgPath)
        // The 1080 by 1080 cap is set before displayImage so that this row's load uses it.
        ivImgPath.options.setMaxSize(1080, 1080)
        ivImgPath.displayImage(item.imgPath)
        // setGone hides ivAddGoods when showAddCartForCollection is false.
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvProductSku, item.productSku)
            .setGone(R.id.ivAddGoods, !showAddCartForCollection)
        //抵扣促销时显示的标签
        val xdyjx = holder.getView<TextView>(R.id.tvXdyjx)
        // The tag shows only when promotion is exactly 1 and promotionType is DEDUCTION_PROMOTION.
        xdyjx.visibility =
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                View.VISIBLE
            } else {
                View.GONE
            }
        //价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        //价格单位隐藏显示
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Only the inquiry branch hides the unit, so it is reset here; otherwise a recycled row
        // would keep it hidden.
        tvPriceUnit.visibility = View.VISIBLE
        // When enqFlag is 1 the inquiry label replaces the number; any other value shows a
        // formatted price.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else {
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                // Both branches use handPrice when it is above zero and productPrice otherwise;
                // e.g. handPrice 0.0 and productPrice 12.5 give DecimalFormat("12.5").
                tvPrice.text = AppUtils.DecimalFormat(if (item.handPrice > 0) {
                    item.handPrice.toString()
                } else {
                    item.productPrice.toString()
                })
            } else {
                if (item.handPrice > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.productPrice.toString())
                }
            }
        }

        //限购与库存提示
        val tvLimitQuantity = holder.getView<TextView>(R.id.tvLimitQuantity)
        tvLimitQuantity.visibility = View.VISIBLE
        // Promoted items check limitQuantity and then promotionLimitCount; items without a
        // promotion check limitQuantity and then plain stock.
        if (item.promotion > 0) {
            //存在促销
            //优先判断商品限购
            if (item.limitQuantity > 0 && (item.limitQuantity <= item.count)) {
                // A limit at or below count becomes the hint. E.g. with limitQuantity 2, count 5
                // and max 2, quantity 3 shows the over-limit text and quantity 1 shows 限购2件.
                if (item.quantity > item.max) {
                    tvLimitQuantity.text = "超出限购数量"
                } else {
                    tvLimitQuantity.text = "限购" + item.limitQuantity + "件"
                }
            } else if (item.limitQuantity > 0) {
                if (item.quantity > item.max) {
                    tvLimitQuantity.text = "库存不足"
                } else {
                    tvLimitQuantity.visibility = View.GONE
                }
            } else {
                //非限购商品
                //1, 不存在促销限购数量的,在有可用库存和无可用库存情况下的判断
                if (item.promotion > 0 && 0 == item.promotionLimitCount) {
                    // With promotionLimitCount 0, quantity is compared with count: over count with
                    // stockEnable gives the stock-shortage text, and without it the reservation
                    // text.
                    if (item.quantity > item.count && item.stockEnable) {
                        tvLimitQuantity.text = "库存不足"
                    } else {
                        if (item.quantity > item.count) {
                            tvLimitQuantity.text = "需预定"
                        } else {
                            tvLimitQuantity.visibility = View.GONE
                        }
                    }
                } else if (item.promotion > 0 && item.promotionLimitCount <= item.count) {
                    //2,促销限购数量大于0的情况下
                    if (item.quantity > item.max) {
                        // promotionLimitCount here is nonzero and at most count, so it is shown as
                        // the limit unless quantity exceeds max.
                        tvLimitQuantity.text = "超出限购数量"
                    } else {
                        tvLimitQuantity.text = "限购" + item.promotionLimitCount + "件"
                    }
                } else {
                    //促销限购数量大于可购数量
                    if (item.stockEnable) {
                        // promotionLimitCount is above count here, so quantity is checked against
                        // max and stockEnable picks the text.
                        if (item.quantity > item.max) {
                            tvLimitQuantity.text = "库存不足"
                        } else {
                            tvLimitQuantity.visibility = View.GONE
                        }
                    } else {
                        if (item.quantity > item.max) {
                            tvLimitQuantity.text = "需预定"
                        } else {
                            tvLimitQuantity.visibility = View.GONE
                        }
                    }
                }
            }
            //商品无促销的情况下判断
        } else {
            //商品无促销
            //商品限购状态
            if (item.limitQuantity > 0 && (item.limitQuantity <= item.count)) {
                if (item.quantity > item.max) {
                    tvLimitQuantity.text = "超出限购数量"
                } else {
                    tvLimitQuantity.text = "限购" + item.limitQuantity + "件"
                }
            } else if (item.limitQuantity > 0) {
                if (item.quantity > item.max) {
                    tvLimitQuantity.text = "库存不足"
                } else {
                    tvLimitQuantity.visibility = View.GONE
                }
            } else {
                //非限购商品
                //1,处理商品的库存逻辑
                if (item.stockEnable && item.quantity > item.count) {
                    // Without any limit, stock decides. E.g. quantity 8 and count 5 show stock
                    // shortage when stockEnable is true and the reservation text when it is false,
                    // while quantity 5 hides the hint.
                    tvLimitQuantity.text = "库存不足"
                } else {
                    if (item.quantity > item.count) {
                        tvLimitQuantity.text = "需预定"
                    } else {
                        tvLimitQuantity.visibility = View.GONE
                    }
                }
            }
        }
    }

}
