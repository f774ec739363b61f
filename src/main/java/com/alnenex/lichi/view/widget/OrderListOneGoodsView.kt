/*
 * Binds an order row with a single item: product image, title, model, formatted subtotal and an
 * item count that is fixed text rather than taken from the item.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.databinding.ViewOrderListOneGoodsBinding
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.main.mine.bean.OrderItem

class OrderListOneGoodsView(var mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {
    private val mBinding: ViewOrderListOneGoodsBinding =
        ViewOrderListOneGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)

    companion object {
        const val TAG = "SaleCountdownView"
    }

    fun setData(item : OrderItem, subtotal: String,groupActivityInfo: GroupActivityInfo?) {
        GlideUtils.loadImage(mContext,item.productImgPath,mBinding.ivGoodsImg)
        // Without group info the tag is hidden; with it, the tag is shown and the title gets the
        // same label, passed through getTagGap, as a prefix.
        if(groupActivityInfo==null){
            mBinding.tvZh.hide()
            mBinding.tvGoodsTitle.text = item.productName
        }else{
            mBinding.tvZh.show()
            mBinding.tvZh.text="拼团"
            mBinding.tvGoodsTitle.text ="拼团".getTagGap()+item.productName
        }
        mBinding.tvProductModel.text = item.pdModel
        mBinding.tvOnlyPrice.text = AppUtils.DecimalFormat(subtotal)
        // Shown on every call, so a unit hidden elsewhere appears again when the row is rebound.
        mBinding.tvPriceUnit.show()
        mBinding.tvOnlyNum.text = "共1件"
    }
}
