/*
 * Shows an order's shipping area by switching between two panels: a tracking panel when route data
 * has entries, and an address panel otherwise. setData only stores the order bean and sub-user id,
 * and setQueryRouteData reads them, so setData has to run first. The tracking panel shows the
 * newest route entry, a carrier and tracking-number title with a copy button, and opens
 * QueryRouteActivity when the status is tapped. addChangeAddressListeners attaches the caller's
 * callback to the change-address button, and setQueryRouteData decides whether that button is
 * visible.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.QueryRouteActivity
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean

/**
 * The AttributeSet parameter is non-null, so this view is meant to be created from an XML layout.
 */
class OrderDetailsAddressView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

     var mContext: Context

    init {
        mContext = context
        // Passing this with attachToRoot true adds the inflated views as direct children, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_order_details_address, this, true)
    }
    fun addChangeAddressListeners(
        changeAddress: () -> Unit,

        )  {

        // The callback runs only on taps, and the button can only be tapped when setQueryRouteData
        // has made it visible.
        findViewById<TextView>(R.id.tvChangeAddress).setOnClickFastListener {
            changeAddress()
        }

    }

    private var orderDetailsBean: OrderDetailsBean? = null

    /**
     * Nothing is redrawn here; the stored values take effect on the next setQueryRouteData call.
     */
    fun setData(orderDetailsBean: OrderDetailsBean, subUserId: String?) {
        this.orderDetailsBean = orderDetailsBean
        mSubUserId = subUserId
    }

    /**
     * setData overwrites this initial value and may set it to null.
     */
    private var mSubUserId: String? = ""
    /**设置地址数据*/
     fun setAddressData(recAddr:String, recName:String, recTel:String){
             findViewById<TextView>(R.id.tv_a_address).text = recAddr
             findViewById<TextView>(R.id.tv_a_name).text = recName
             findViewById<TextView>(R.id.tv_a_phone).text = recTel
     }
     /**设置物流信息*/
    fun setQueryRouteData(queryRouteBean: QueryRouteBean?,orderId:String?){
        // Both panels are hidden first so that each branch below shows exactly one of them, even
        // when this method is called again.
        findViewById<LinearLayout>(R.id.cl_dzf).hide()
        findViewById<LinearLayout>(R.id.cl_dsf).hide()
        // A null bean or null routes list counts as zero entries, which leads to the address
        // panel.
        val size = queryRouteBean?.routes?.size?:0
        if (size>0){
            findViewById<LinearLayout>(R.id.cl_dsf).show()
            // The last list entry is the one displayed; with three routes, this is index 2.
            val data = queryRouteBean!!.routes!![queryRouteBean.routes!!.size - 1]
            // The title row is hidden when mailno is empty, but its text is still set below.
            if (StringUtils.isEmpty(queryRouteBean.mailno)){
                findViewById<LinearLayout>(R.id.ll_dsf_title).hide()
            }else{
                findViewById<LinearLayout>(R.id.ll_dsf_title).show()
            }
            findViewById<TextView>(R.id.tv_dsf_title).text = queryRouteBean.mailName+" / "+ queryRouteBean.mailno
            findViewById<TextView>(R.id.tvCopyNo).setOnClickFastListener {
                AppUtils.copyToClipboard(queryRouteBean.mailno)
                ToastUtils.showShort("复制成功")

            }
            findViewById<TextView>(R.id.tv_yunshu_time).text = data.acceptTime
            findViewById<TextView>(R.id.tv_yunshu_content).text = data.remark
            val opCode = data.opCode
            // opCode selects the icon; for example, 130 gives the yqs icon, and any unlisted code
            // such as 50 falls back to the ysz icon.
            when(opCode){
                10->{
                    findViewById<ImageView>(R.id.iv_yunshu).setImageResource(R.mipmap.icon_kdxx_xd_s)
                }
                130->{
                    findViewById<ImageView>(R.id.iv_yunshu).setImageResource(R.mipmap.icon_kdxx_yqs_s)
                }
                90->{
                    findViewById<ImageView>(R.id.iv_yunshu).setImageResource(R.mipmap.icon_kdxx_yrj_s)
                }
                20->{
                    findViewById<ImageView>(R.id.iv_yunshu).setImageResource(R.mipmap.icon_kdxx_ckcl_s)
                }
                else ->{
                    findViewById<ImageView>(R.id.iv_yunshu).setImageResource(R.mipmap.icon_kdxx_ysz_s)
                }
            }
            findViewById<TextView>(R.id.tv_yunshu_status).text = data.opeTitle

            // These lines read the bean stored by setData; if setData was never called, the fields
            // become null.
            findViewById<TextView>(R.id.tv_yunshu_address).text = orderDetailsBean?.orderMain?.recAddr
            findViewById<TextView>(R.id.tv_yunshu_person).text = orderDetailsBean?.orderMain?.recName
            findViewById<TextView>(R.id.tv_yunshu_phone).text = orderDetailsBean?.orderMain?.recTel
            // Navigation happens only when the bean, its orderMain and orderId are all non-null; a
            // null trackNumber is passed as an empty string.
            findViewById<TextView>(R.id.tv_yunshu_status).setOnClickFastListener {
                orderDetailsBean?.let {
                    it.orderMain?.let {orderMain->
                        orderId?.let {id->
                            QueryRouteActivity.startActivity(mContext,id,orderMain.recAddr,orderMain.recName
                                ,orderMain.recTel, orderMain.trackNumber ?: "")
                        }
                    }

                }
            }
        }else{
            findViewById<LinearLayout>(R.id.cl_dzf).show()
            // 显示地址可编辑状态
            findViewById<TextView>(R.id.tv_a_address).text = orderDetailsBean?.orderMain?.recAddr
            findViewById<TextView>(R.id.tv_a_name).text = orderDetailsBean?.orderMain?.recName
            findViewById<TextView>(R.id.tv_a_phone).text = orderDetailsBean?.orderMain?.recTel

            // The button starts hidden and is shown only when orderStatus is "6", channel is not
            // "mgt", and the sub-user id is null or empty.
            findViewById<TextView>(R.id.tvChangeAddress).hide()
            if (orderDetailsBean?.orderMain?.orderStatus == "6"){
                if (orderDetailsBean?.orderMain?.channel != "mgt"){
                    if (StringUtils.isEmpty(mSubUserId)){
                        findViewById<TextView>(R.id.tvChangeAddress).show()
                    }
                }
            }
        }
    }
}
