/*
 * Renders one express-delivery card. setData copies an AiTypeCardContentExpress into the inflated
 * views and shows the newest tracking entry, with an icon picked by its opCode. It also makes a
 * tap on the whole card open QueryRouteActivity with the order and shipping fields. The binding is
 * inflated once in init, so setData can be called again and only overwrites the views it reaches.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetAiOrderExpressBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentExpress
import com.alnenex.lichi.ui.order_details.QueryRouteActivity

/**
 * attrs is nullable, so the widget can be inflated from XML or built in code with null attributes.
 */
class AiOrderExpressWidget constructor(mContext: Context,attrs: AttributeSet?) : FrameLayout(mContext,attrs){

    private val mBinding:WidgetAiOrderExpressBinding

    var mContext:Context

    init {
        // Inflating with attachToParent true puts the layout under this FrameLayout, and mBinding
        // must exist before setData reads it.
        mBinding = WidgetAiOrderExpressBinding.inflate(LayoutInflater.from(mContext),this, true)
        this.mContext = mContext
    }

    fun setData(data: AiTypeCardContentExpress?) {
        // A null argument leaves every view and the click handler exactly as they were.
        if (data != null) {
            mBinding.tvTitle.setText("订单号："+data.orderId)

            // StringUtils.isEmpty treats null and "" alike, so the four branches cover every
            // pairing. For example, company "A" with an empty track number reaches the third
            // branch and shows "A", while both present gives "A  /  123". Hiding does not clear
            // the old text.
            if(StringUtils.isEmpty(data.expressCompany) && StringUtils.isEmpty(data.trackNumber)){
                mBinding.tvExpressCompany.hide()
            }else if(!StringUtils.isEmpty(data.expressCompany) && !StringUtils.isEmpty(data.trackNumber)){
                mBinding.tvExpressCompany.show()
                mBinding.tvExpressCompany.text = data.expressCompany+"  /  "+data.trackNumber
            }else if(!StringUtils.isEmpty(data.expressCompany)){
                mBinding.tvExpressCompany.show()
                mBinding.tvExpressCompany.text = data.expressCompany
            }else if(!StringUtils.isEmpty(data.trackNumber)){
                mBinding.tvExpressCompany.show()
                mBinding.tvExpressCompany.text = data.trackNumber
            }

            mBinding.tvYunshuAddress.text = data.receivingAddress
            mBinding.tvYunshuPerson.text = data.consignee
            mBinding.tvYunshuPhone.text = data.telPhone


            // If the list is null or empty, the time, content, status and icon views keep their
            // earlier values.
            val orderExpress = data.orderExpress
            orderExpress?.let {
                if(it.size > 0){
                    // the last entry is the latest tracking state
                    var expressInfo = orderExpress.get(orderExpress.size - 1)
                    mBinding.tvYunshuTime.text = expressInfo.acceptTime
                    mBinding.tvYunshuContent.text = expressInfo.remark
                    // opCode only chooses the icon, and every branch shows opeTitle as the status.
                    // Any unlisted code falls back to the same icon as 110.
                    when (expressInfo.opCode) {
                        10 -> {
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_xd_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                        20 -> {
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ckcl_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                        90 ->{
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yrj_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                        110 -> {
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                        130 ->{
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yqs_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                        else -> {
                            mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                            mBinding.tvYunshuStatus.text = expressInfo.opeTitle
                        }
                    }


                }
            }
            // The handler is set on the widget itself and captures this call's data, so the route
            // screen gets the fields from that data.
            setOnClickFastListener {
                QueryRouteActivity.startActivity(mContext,data.orderId,data.receivingAddress,data.consignee,data.telPhone,data.trackNumber)
            }

        }
    }



}
