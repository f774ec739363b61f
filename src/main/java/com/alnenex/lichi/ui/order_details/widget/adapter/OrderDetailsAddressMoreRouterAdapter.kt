/*
 * Binds one package's shipping data to a row of the order-details list: a package label from the
 * row position, the express company and tracking number with a copy button, and a status icon,
 * title and remark taken from the last entry of the route list. Each bind replaces the copy
 * listener and sets visibility in both directions.
 */
package com.alnenex.lichi.ui.order_details.widget.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.RouteInfoBeanListBean

//订单详情
class OrderDetailsAddressMoreRouterAdapter : BaseQuickAdapter<RouteInfoBeanListBean, BaseViewHolder>(
    R.layout.item_order_details_address_more_router
) {

    override fun convert(holder: BaseViewHolder, item: RouteInfoBeanListBean) {
        // layoutPosition is 0-based, so the first row is labelled as package 1.
        holder.setText(R.id.tvPackageNum,"包裹${holder.layoutPosition+1}")

        val tvCompanyName:TextView=holder.getView(R.id.tvCompanyName)
        val tvCopy:TextView=holder.getView(R.id.tvCopy)
        // The company label and copy button appear only when a tracking number exists. Both
        // branches set visibility because BaseQuickAdapter reuses holders from rows that may be in
        // the other state.
        if (StringUtils.isEmpty(item.trackNumber)){
            tvCompanyName.hide()
            tvCopy.hide()
        }else{
            tvCompanyName.show()
            tvCopy.show()

        }
        tvCompanyName.text = "${item.expressCompany}：${item.trackNumber}"
        // Each bind replaces the listener, so a click copies the tracking number of the item bound
        // last to this holder.
        tvCopy.setOnClickFastListener {
            AppUtils.copyToClipboard(item.trackNumber)
            ToastUtils.showShort("复制成功")
        }

        //物流
        val mIvYunshu: ImageView = holder.getView<ImageView>(R.id.ivYunshu)
        val mTvYunshuStatus: TextView = holder.getView<TextView>(R.id.tvYunshuStatus)
        val mTvYunshuContent: TextView = holder.getView(R.id.tvYunshuContent)
        item.routeInfo?.let {
            if (it.size > 0) {
                // The last route entry is treated as the current status; for example, a list of
                // three entries uses index 2.
                val mQueryRouteData = it[it.size - 1]
                // Any code without its own branch falls back to the same icon as 110.
                when (mQueryRouteData.opCode) {
                    10 -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_xd_n2)
                    20 -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_ckcl_n2)
                    90 -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_yrs_n2)
                    110 -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_ysz_n2)
                    130 -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_yqs_n2)
                    else -> mIvYunshu.setImageResource(R.mipmap.icon_ddlb_ysz_n2)
                }
                mTvYunshuStatus.text = mQueryRouteData.opeTitle
                mTvYunshuContent.text = mQueryRouteData.remark
            }
        }

    }


}
