/*
 * Shows the latest shipping step of an order together with the recipient's address, name and
 * phone, and opens the route query screen when the status text is tapped. setData stores the order
 * bean, and setQueryRouteData reads it for the recipient fields and the click target. setData must
 * therefore be called first, or those texts end up null and the tap does nothing.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ViewOrderDetailsAddressAfterBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.QueryRouteActivity
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean

// 订单组件
class AfterOrderDetailsAddressView(var mContext:Context,attrs: AttributeSet) : LinearLayout(mContext, attrs) {
    /**
     * Inflated with attachToRoot true, so the binding's layout becomes this view's children.
     */
    private val mBinding = ViewOrderDetailsAddressAfterBinding.inflate(LayoutInflater.from(mContext), this, true)
    private var orderDetailsBean: OrderDetailsBean?=null
    private var mSubUserId: String?=""

    fun setData(orderDetailsBean: OrderDetailsBean,subUserId: String?) {
        this.orderDetailsBean=orderDetailsBean
        this.mSubUserId=subUserId
    }

    fun setQueryRouteData(it: QueryRouteBean?, orderId: String?) {
        // Requires a non-null bean with a non-empty routes list. The last entry is taken as the
        // current step, so with three routes index 2 is shown.
        val route = it!!.routes!![it.routes!!.size - 1]

        mBinding.tvYunshuTime.text = route.acceptTime
        mBinding.tvYunshuContent.text = route.remark
        // Only the icon depends on the code, and the status text is always opeTitle. Codes 10, 20,
        // 90, 110 and 130 each have their own icon; any other code, such as 50, reuses the icon
        // for 110.
        when(route.opCode){
            10->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_xd_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
            20->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ckcl_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
            90->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yrj_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
            110->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
            130->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yqs_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
            else->{
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                mBinding.tvYunshuStatus.text = route.opeTitle
            }
        }
        mBinding.tvYunshuAddress.text=orderDetailsBean?.orderMain?.recAddr
        mBinding.tvYunshuPerson.text=orderDetailsBean?.orderMain?.recName
        mBinding.tvYunshuPhone.text=orderDetailsBean?.orderMain?.recTel

        // Opens the route screen only when both orderMain and orderId are non-null.
        mBinding.tvYunshuStatus.setOnClickFastListener {
            orderDetailsBean?.orderMain?.run {
                // Inside this run, this is the orderId string, while recAddr, recName, recTel and
                // taxNumber still resolve on orderMain from the outer run.
                orderId?.run {
                    QueryRouteActivity.startActivity(mContext,this,recAddr,recName,recTel,taxNumber)
                }

            }

        }
    }
}
