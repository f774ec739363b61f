/*
 * When an auto coupon response has a body, loads all currency coupons, sorts them with
 * CouponSortOrder and refreshes the open coupon dialog with the list and the selected index.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.AutoCouponBean

class NewCouponResultHandler(private val activity: NewCreateOrderActivity) :
    (AutoCouponBean?) -> Unit {

    override fun invoke(autoCoupon: AutoCouponBean?) {
        autoCoupon?.date?.body?.let {
            activity.viewModel.getAllCurrencyCouponActivity().observe(activity.mContext) { couponList ->
                couponList?.let {
                    val dialogCouponList: ArrayList<NewCouponBean> = ArrayList()
                    dialogCouponList.addAll(couponList)
                    // showCouponHint receives the list before sorting, and it holds the same
                    // coupon objects that are marked below.
                    activity.showCouponHint(dialogCouponList)
                    val sortOrder = CouponSortOrder()
                    dialogCouponList.sortWith(Comparator { left, right -> sortOrder(left, right) })
                    // The unconditional break means only the first element is examined: if the top
                    // coupon after sorting has status 1, index 0 is selected and marked chosen;
                    // otherwise userCouponNum is unchanged.
                    for ((index, value) in dialogCouponList.withIndex()) {
                        if (index == 0 && value.status == 1) {
                            activity.viewModel.userCouponNum.value = index

                            value.isChoice = true
                        }
                        break
                    }
                    activity.isHaveNewCoupon = false
                    // -2 is stored when no coupons came back, before the value is passed to
                    // refreshData.
                    if (dialogCouponList.isEmpty()) {
                        activity.viewModel.userCouponNum.value = -2
                    }
                    activity.choiceCouponDialog?.refreshData(
                        dialogCouponList,
                        activity.viewModel.userCouponNum.value!!,
                        false
                    )
                }
            }
        }
    }
}
