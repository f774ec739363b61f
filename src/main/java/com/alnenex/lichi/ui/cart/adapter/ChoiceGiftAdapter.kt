/*
 * Binds GiftDetail rows in a gift-choice list, and lets the user change each row's chosen
 * quantity. Clicks change item.choiceNum on the bean itself and then call notifyItemChanged, so
 * convert runs again and shows the new value. The buttons keep choiceNum between 1 and
 * purchaseQuantity, while the dialog stores whatever number it returns. The isGift flag is read on
 * each bind, so it should be set before rows are bound.
 */
package com.alnenex.lichi.ui.cart.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog
import com.alnenex.lichi.view.itemView.MySketchImageView

class ChoiceGiftAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift,null){

    /**
     * Changing this flag affects only rows bound afterwards; rows already visible need a refresh.
     */
    var isGift = true

    override fun convert(helper: BaseViewHolder, item: GiftDetail) {

        //多选按钮
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        // Without available stock the disabled icon shows whatever isChoice holds.
        ivCheck.setImageResource(if (item.availableStock) {
            if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
        }else{
            R.mipmap.icon_shopcart_choose_d
        })



        //图片
        val ivImgPath = helper.getView<MySketchImageView>(R.id.ivImgPath)
        ivImgPath.options.setMaxSize(1080, 1080)
        ivImgPath.displayImage(item.imgPath)

        //产品信息
        helper.setText(R.id.tvProductName, item.proName)
            .setText(R.id.tvProductModel, item.proModel)
            .setText(R.id.tvProductSku, item.proSku)

        helper.getView<LinearLayout>(R.id.llPrice).visibility = if (isGift) View.GONE else View.VISIBLE

        helper.setText(R.id.tvPrice, item.promotionPrice)

        //数量减
        val tvReduce = helper.getView<TextView>(R.id.tvReduce)
        //数量加
        val tvAdd = helper.getView<TextView>(R.id.tvAdd)

        //数量输入框
        val tvCheckNum = helper.getView<TextView>(R.id.tvCheckNum)
        tvCheckNum.setText(item.choiceNum.toString())



        tvReduce.setOnClickListener {
            // The lower bound is 1; at 1 a toast shows and the value stays.
            if (item.choiceNum == 1) {
                ToastUtils.showShort("不能再减少了哦~")
            }else{
                item.choiceNum --
            }
            // layoutPosition is read at click time, so it refers to the holder's current row.
            notifyItemChanged(helper.layoutPosition)
        }

        tvAdd.setOnClickListener {
            // For example purchaseQuantity 3 and choiceNum 3 gives the toast and no change.
            if (item.choiceNum >= item.purchaseQuantity) {
                ToastUtils.showShort("不能再多了哦~")
            }else{
                item.choiceNum ++
            }
            notifyItemChanged(helper.layoutPosition)
        }

        tvCheckNum.setOnClickListener {
            val inputGoodsNumDialog =
                CartInputGoodsNumDialog(context, item.choiceNum,item.purchaseQuantity,1,1)
            inputGoodsNumDialog.setCallBack(object : CartInputGoodsNumDialog.CallBack{
                override fun onClick(num: Int) {
                    item.choiceNum = num
                    notifyItemChanged(helper.layoutPosition)
                    inputGoodsNumDialog.dismiss()
                }
            })
            inputGoodsNumDialog.show()
        }

    }
}
