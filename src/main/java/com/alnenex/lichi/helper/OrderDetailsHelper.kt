/*
 * Collects the sub-accounts of the signed-in user from an account tree, and formats order discount
 * amounts. The sub-account search fills one shared list that each call clears and returns, so a
 * list kept from an earlier call changes on the next one.
 */
package com.alnenex.lichi.helper

import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.extension.isEmptyOrPrice0
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

object OrderDetailsHelper {
    private val mChildList = ArrayList<SubAccountBean>()

    /**
     * 根据userId获取子帐号列表
     */
    fun getChildForUserId(data: SubAccountBean?): ArrayList<SubAccountBean> {
        mChildList.clear()
        val mutableList = ArrayList<SubAccountBean>()
        if (null != data) {
            mutableList.add(data)
        }
        getChildData(mutableList)
        LogUtils.d("aaaaaaaaaaa", "childData->$mChildList")
        return mChildList
    }

    /**
     * 递归并判断获取子帐号列表
     */
    private fun getChildData(childList: ArrayList<SubAccountBean>?) {
        // Depth-first search for the node whose userId equals the current user's realUserId. On a
        // match, that node's direct children are added and this level returns, while the caller's
        // loop over siblings continues.
        childList?.forEach {
            if (it.userId == UserUtils.getInstance().user?.realUserId) {
                if (null != it.childList) {
                    mChildList.addAll(it.childList!!)
                }
                LogUtils.d("aaaaaaaaaaa", "list->${mChildList.size}")
                return
            } else {
                getChildData(it.childList)
            }
        }
    }

    /**
     * 实际优惠金额
     */
    fun getRealDiscountAmount(orderDetailBean: OrderDetailsBean): String {
        // Adds the promotion, coupon and points discounts; any amount that is empty or a zero
        // price counts as 0.0.
        return DoubleUtils.sum(
            if (orderDetailBean.promotionMoney.isEmptyOrPrice0())
                0.0
            else orderDetailBean.promotionMoney.toDouble(),
            DoubleUtils.sum(
                if (orderDetailBean.couponMoney.isEmptyOrPrice0()) 0.0 else orderDetailBean.couponMoney.toDouble(),
                if (orderDetailBean.integralMoney.isEmptyOrPrice0()) 0.0 else orderDetailBean.integralMoney.toDouble()
            )
        ).toString()
    }

    /**
     * 优惠金额带单位显示
     */
    fun getYouhuiPriceShowUnit(price: Double): String {
        // A positive amount is shown with a minus sign and anything else without one; the absolute
        // value is formatted either way.
        return if (price > 0) {
            "-¥" + Math.abs(price).toString().toPrice()
        } else {
            "¥" + Math.abs(price).toString().toPrice()
        }
    }

}
