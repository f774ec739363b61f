/*
 * Builds a scope-explanation dialog for a coupon, picks which coupons the selected cart lines
 * qualify for, and lists which coupon SKUs appear in the cart. The dialog is kept in one field
 * that each call replaces, and a check on that field stops a second dialog from opening while one
 * is visible. The two list methods share no state with the dialog. They read only their arguments
 * and return new lists.
 */
package com.alnenex.lichi.helper

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ConfirmDialog

class CouponHelper(
     var mContext: Context
) {
    /**
     * Created here so the isShowing check works on the first call. Each later call that gets past
     * the check replaces it with a fresh instance.
     */
    private var oneBtnDialog: ConfirmDialog = ConfirmDialog(mContext)
    fun showCouponTypeDialog(useRange:Int,rangeList:MutableList<String>){
        var title = ""
        // useRange 2, 3 and 4 each get a title. Any other value leaves the title empty.
        when(useRange){
            2->{
                title = "该券可用于以下商品"
            }
            3->{
                title = "该券以下品牌可用"
            }
            4->{
                title = "该券以下品类可用"
            }
        }
        // For 2, 3 and 4 the message is rangeList joined with commas. Any other useRange shows the
        // store-wide text.
        val showText:String = when (useRange) {
            2 -> {
                AppUtils.listToStr(rangeList,",")
            }
            3 -> {
                AppUtils.listToStr(rangeList,",")
            }
            4 -> {
                AppUtils.listToStr(rangeList,",")
            }
            else -> {
                "该券可全场通用"
            }
        }

        LogUtils.i("hththt","showText->"+showText)
        // While an earlier dialog is still on screen, the call returns, so repeated taps do not
        // stack dialogs.
        if (oneBtnDialog.isShowing) {
            return
        }
        oneBtnDialog = ConfirmDialog(mContext)
        oneBtnDialog.setTitleStr(title)
        oneBtnDialog.setMessageStr(showText)
        oneBtnDialog.setBtnRight("知道了"
        ) {
            oneBtnDialog.dismiss()
        }
        oneBtnDialog.show()
    }

    /**
     * A null couponlist gives an empty result. Otherwise each coupon is kept when its qualifying
     * total is above zero, meets fullAmount, currentDate is later than startTime, and status is 1.
     * Example: one checked line with SKU A, price 10 and quantity 3, and a coupon for A with
     * fullAmount 30, gives a total of 30, so the coupon is kept.
     */
    fun filterCouponForSkus(couponlist:ArrayList<NewCouponBean>?,data:MutableList<MainCartBean>):ArrayList<NewCouponBean>{
        val filterCouponList = ArrayList<NewCouponBean>()
        if (couponlist!=null){
            for (item in couponlist){
                val skuList = ArrayList<String>()
                item.skus?.let { skuList.addAll(it) }
                // only cart items with checkType 0 count towards the coupon
                val selectList:MutableList<MainCartBean> = mutableListOf()
                for (item in data){
                    if (item.checkType==0){
                        selectList.add(item)
                    }
                }
                var totalPrice = 0.0
                for (item in selectList){
                    for (c in skuList){
                        if (item.productSku==c){
                            // The quantity comes from getQuantityForJoinCouponNum, not a plain
                            // quantity field. DoubleUtils does the multiply and add.
                            totalPrice = DoubleUtils.sum(totalPrice, DoubleUtils.mul(item.productPrice,item.getQuantityForJoinCouponNum()))
                        }
                    }
                }
                LogUtils.i("hththt","totalPrice->"+totalPrice)
                val currentTime = TimeUtils.string2Millis(item.currentDate)
                // An empty startTime counts as 0, so only currentDate above 0 is needed for the
                // time check.
                val startTime = if (StringUtils.isEmpty(item.startTime))0L else TimeUtils.string2Millis(item.startTime)
                LogUtils.i("hththt","item.currentDate->"+item.currentDate,"item.startTime->"+item.startTime)
                if (totalPrice>0&&totalPrice>=item.fullAmount&&currentTime>startTime&&item.status==1){
                    filterCouponList.add(item)
                }
            }
        }
        return filterCouponList
    }


    /**
     * Unlike the filter above, this ignores checkType. It keeps the order of skus, and a SKU
     * listed twice in skus is added twice if it is in the cart.
     */
    fun getSkuInCart(skus: MutableList<String>?,data:MutableList<MainCartBean>):ArrayList<String>{
        val containSkuList = ArrayList<String>()
        if (skus!=null){
            for (item in skus){
                if (data.any { it.productSku == item})
                    containSkuList.add(item)
            }
        }
        return containSkuList
    }

}
