/*
 * Lists the goods of one step in a full-amount exchange promotion and lets the user pick a
 * quantity for each. The chosen quantity lives in each item's checkNum, which the minus, plus and
 * add buttons change directly, and every change is followed by the changeCount callback so the
 * owner can react. The enable flag gates all three buttons, and GoodsNumChangeHelper supplies the
 * limits: a numeric maximum for decreasing, and a refusal object with a message for increasing. A
 * row shows tvNotMore when its count is zero or less, the stepper when checkNum is above zero, and
 * the add button otherwise.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsGroup
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.itemView.MySketchImageView

class ChoiceFullExchangeAdapter(
    var enable: Boolean, //是否满足当前阶梯金额
    var prmDoingsGroup: PrmDoingsGroup,
    var changeCount:()->Unit
) : BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_choice_full_exchange_goods_child) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {

        //商品图片
        val imageView: MySketchImageView = holder.getView(R.id.sketchImageView)
        imageView.options.setMaxSize(1080, 1080)
        // Skips the load when the view already displays this path, so a rebind does not reload the
        // same image.
        if (imageView.displayCache?.uri != item.imgPath) imageView.displayImage(item.imgPath)

        //减少数量
        val tvReduce=holder.getView<ImageView>(R.id.tvReduce)
        //添加数量
        val tvAdd=holder.getView<ImageView>(R.id.tvAdd)

        //减少数量
        tvReduce.setOnClickFastListener {

            if (!enable){
                ToastUtils.showShort("未满足当前阶梯金额")
                return@setOnClickFastListener
            }

            //已购数量
            val alreadyBuyNum = item.buyTotal+item.nowBuyTotal

            // Combines the item's quota, stock count, quota total, bought quantity and current
            // checkNum into one maximum, which is used below to clamp a count that is above the
            // allowed amount.
            val fullExchangeMax =  GoodsNumChangeHelper.getFullExchangeMax(item.quotaNum,item.count,item.quotaTotal,alreadyBuyNum,item.checkNum)

            when {
                item.checkNum == 0 -> {
                    ToastUtils.showShort("不能再减少了哦~")
                }
                // Going from 1 to 0 rebinds every row, so convert swaps this row's stepper for the
                // add button.
                item.checkNum == 1 -> {
                    item.checkNum -=1
                    changeCount()
                    notifyDataSetChanged()
                }
                // If the count is already above the maximum, for example checkNum 5 with a maximum
                // of 3, one tap drops it straight to 3 rather than to 4.
                item.checkNum > fullExchangeMax -> {
                    item.checkNum =fullExchangeMax
                    changeCount()
                }
                else -> {
                    item.checkNum -=1
                    changeCount()
                }
            }

            // Only the number text is refreshed here. The row's show and hide layout changes only
            // when the list is rebound.
            holder.setText(R.id.tvCheckNum,item.checkNum.toString())

        }

        //添加数量
        tvAdd.setOnClickFastListener {

            if (!enable){
                ToastUtils.showShort("未满足当前阶梯金额")
                return@setOnClickFastListener
            }

            //已购数量
            val alreadyBuyNum = prmDoingsGroup.buyTotal+prmDoingsGroup.nowBuyTotal

            val check = GoodsNumChangeHelper.getFullExchangeMaxBean(item,alreadyBuyNum)
            // A null result from getFullExchangeMaxBean means the increase is allowed. Otherwise
            // its message is shown and checkNum stays unchanged.
            if (check==null){
                item.checkNum +=1
                holder.setText(R.id.tvCheckNum,item.checkNum.toString())
                changeCount()
            }else{
                ToastUtils.showShort(check.message)
            }

        }

        holder.setText(R.id.tvProductName,item.productName)
        holder.setText(R.id.tvProductModel,item.productModel)
        holder.setText(R.id.tvCheckNum,item.checkNum.toString())

        val tvLinePrice=holder.getView<TextView>(R.id.tvLinePrice)
        val tvPrice=holder.getView<TextView>(R.id.tvPrice)
        // A missing price counts as 0.00, so the list price view is hidden whenever the paying
        // price is at least the list price. INVISIBLE keeps the view's space in the row.
        if ((item.paymentPrice?.toDouble()?:0.00) >= (item.price?.toDouble()?:0.00)){
            tvLinePrice.visibility = View.INVISIBLE
        }else{
            tvLinePrice.show()
            tvLinePrice.text = item.price?.toLiCiPrice()
        }
        tvPrice.text = item.paymentPrice?.toPrice()

        val llChangePrice = holder.getView<LinearLayout>(R.id.ll_change_price)
        val ivAddGoods = holder.getView<ImageView>(R.id.ivAddGoods)
        val tvNotMore = holder.getView<TextView>(R.id.tvNotMore)

        // Stock is checked first, so an item with a count of zero or less shows tvNotMore even
        // when checkNum is above zero.
        if (item.count <= 0) {
            tvNotMore.show()
            llChangePrice.hide()
            ivAddGoods.hide()
        } else {
            if (item.checkNum > 0) {
                tvNotMore.hide()
                llChangePrice.show()
                ivAddGoods.hide()
            } else {
                tvNotMore.hide()
                llChangePrice.hide()
                ivAddGoods.show()
            }
        }

        // Adding starts the quantity at 1 and rebinds all rows so this row switches from the add
        // button to the stepper. It applies the same group-level limit check as the plus button.
        ivAddGoods.setOnClickFastListener {

            if (!enable){
                ToastUtils.showShort("未满足当前阶梯金额")
                return@setOnClickFastListener
            }

            val alreadyBuyNum = prmDoingsGroup.buyTotal+prmDoingsGroup.nowBuyTotal
            val check = GoodsNumChangeHelper.getFullExchangeMaxBean(item,alreadyBuyNum)
            if (check==null){
                item.checkNum=1
                notifyDataSetChanged()
                changeCount()
            }else{
                ToastUtils.showShort(check.message)
            }
        }

    }

}
