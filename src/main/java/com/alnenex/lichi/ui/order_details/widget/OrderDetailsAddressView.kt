/*
 * Shows one of three order-details sections: the recipient address, the latest tracking step of a
 * single shipment, or a list of several packages. setData must run before setQueryRouteData,
 * because the display methods read the stored orderDetailsBean and mSubUserId for addresses,
 * navigation and the change-address button. setQueryRouteData hides all three sections and then
 * picks one from packageStatus and how many packages carry tracking numbers. Both single-route
 * paths end in the QueryRouteData overload of showOneRoute, and isShowMreRoute keeps the list's
 * expand state between renders.
 */
package com.alnenex.lichi.ui.order_details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ViewOrderDetailsAddressBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.setShow
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.RouteInfoBeanListBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.QueryRouteActivity
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean
import com.alnenex.lichi.ui.order_details.bean.QueryRouteData
import com.alnenex.lichi.ui.order_details.widget.adapter.OrderDetailsAddressMoreRouterAdapter

class OrderDetailsAddressView(var mContext: Context, attrs: AttributeSet): LinearLayout(mContext, attrs) {

    /**
     * attachToRoot is true, so the layout's children are added to this LinearLayout during
     * construction.
     */
    private val mBinding = ViewOrderDetailsAddressBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * When false, the multi-package list shows only its first two entries; the flag lives on the
     * view, so a later showMoreRoute call keeps the user's last choice.
     */
    private var isShowMreRoute = false

    private val listAdapter by lazy { OrderDetailsAddressMoreRouterAdapter() }

    private var mSubUserId : String? = ""

    private var orderDetailsBean : OrderDetailsBean? = null

    /**
     * Only wires the click; whether the button is visible is decided in showDzf.
     */
    fun addChangeAddressListeners(changeAddress: () -> Unit) {
        mBinding.tvChangeAddress.setOnClickFastListener {
            changeAddress()
        }
    }

    /**
     * Stores state without redrawing; if this is skipped, the address fields later receive null
     * text and the click handlers do nothing.
     */
    fun setData(orderDetailsBean: OrderDetailsBean, subUserId: String?) {
        this.orderDetailsBean = orderDetailsBean
        mSubUserId = subUserId
    }

    /**
     * Fills the address section without changing its visibility; a later showDzf overwrites these
     * fields from orderDetailsBean.
     */
    fun setAddressData(recAddr: String, recName: String, recTel: String) {
        mBinding.tvAAddress.text = recAddr
        mBinding.tvAName.text = recName
        mBinding.tvAPhone.text = recTel
    }

    /**
     * Example: packageStatus 1 with three entries, one of them with an empty trackNumber, leaves
     * two after filtering and goes to showMoreRoute; with packageStatus 0 only
     * queryRouteData.routes is used and routeInfoList is ignored.
     */
    fun setQueryRouteData(queryRouteData: QueryRouteBean, routeInfoList: ArrayList<RouteInfoBeanListBean>?, packageStatus: Int, routeContent: String?, orderId: String?) {
        mBinding.clPersonAddress.hide()
        mBinding.clOneRoute.hide()
        mBinding.llMoreRoute.hide()

        if (packageStatus == 0) {
            if ((queryRouteData.routes?.size ?: 0) > 0) {
                showOneRoute(queryRouteData)
            } else {
                showDzf()
            }
        } else {
            // Packages without a tracking number are dropped before counting, so they never appear
            // in the list.
            var data = routeInfoList?.filter { !StringUtils.isEmpty(it.trackNumber) }
            if ((data?.size ?: 0) > 0) {
                if (data?.size == 1) {
                    val bean = data!![0]
                    // A null or empty routeInfo on the single remaining package falls back to the
                    // address section.
                    if ((bean.routeInfo?.size ?: 0) > 0) {
                        showOneRoute(bean)
                    } else {
                        showDzf()
                    }
                } else {
                    // data is non-null here because its size was checked to be above zero.
                    showMoreRoute(data!!, routeContent)
                }
            } else {
                showDzf()
            }
        }


    }

    private fun showMoreRoute(
        routeInfoList: List<RouteInfoBeanListBean>,
        routeContent: String?
    ) {
        mBinding.llMoreRoute.show()
        // A non-null routeContent wins; with null and three packages the label becomes "3个包裹发货".
        mBinding.tvPackageNum.text = routeContent ?: (routeInfoList.size.toString() + "个包裹发货")
        mBinding.recyclerViewPackage.layoutManager = LinearLayoutManager(mContext, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerViewPackage.adapter = listAdapter
        // The toggle row appears only for more than two packages; otherwise take(2) already holds
        // the whole list.
        mBinding.llShowMore.setShow(routeInfoList.size > 2)
        if (isShowMreRoute) {
            listAdapter.setList(routeInfoList)
        } else {
            listAdapter.setList(routeInfoList.take(2))
        }
        // Each call replaces the previous listeners, so taps use this call's list and the current
        // orderMain; nothing opens when orderMain is null.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item: RouteInfoBeanListBean = listAdapter.getItem(position)
            orderDetailsBean?.orderMain?.let {
                QueryRouteActivity.startActivity(
                    mContext,
                    it.orderId,
                    it.recAddr,
                    it.recName,
                    it.recTel,
                    item.trackNumber
                )
            }
        }
        // Flips the shared flag, then swaps the list contents, label and arrow icon to match.
        mBinding.llShowMore.setOnClickFastListener {
            isShowMreRoute = !isShowMreRoute
            if (isShowMreRoute) {
                listAdapter.setList(routeInfoList)
                mBinding.tvShowMore.text = "收起"
                mBinding.ivShowMore.setImageResource(R.mipmap.icon_me_intog_up)
            } else {
                listAdapter.setList(routeInfoList.take(2))
                mBinding.tvShowMore.text = "全部展开"
                mBinding.ivShowMore.setImageResource(R.mipmap.icon_me_intog_down)
            }
        }
    }

    private fun showOneRoute(data: RouteInfoBeanListBean) {
        mBinding.clOneRoute.show()

        // The last routeInfo entry is shown; callers only arrive here when the list is non-empty,
        // and a null or empty list would throw.
        val lastRoute = data.routeInfo!![data.routeInfo!!.size - 1]
        if (StringUtils.isEmpty(data.trackNumber)) {
            mBinding.llDsfTitle.hide()
        } else {
            mBinding.llDsfTitle.show()
        }
        // The title text is set even while its row is hidden; null fields appear as "null" in the
        // template.
        mBinding.tvDsfTitle.text = "${data.expressCompany} / ${data.trackNumber}"
        mBinding.tvCopyNo.setOnClickFastListener {
            AppUtils.copyToClipboard(data.trackNumber)
            ToastUtils.showShort("复制成功")
        }
        showOneRoute(lastRoute, data.trackNumber)
    }

    private fun showOneRoute(data: QueryRouteBean) {
        mBinding.clOneRoute.show()

        // Same rule as the other overload: routes must be non-empty, which setQueryRouteData
        // checks first.
        val lastRoute = data.routes!![data.routes!!.size - 1]
        if (StringUtils.isEmpty(data.mailno)) {
            mBinding.llDsfTitle.hide()
        } else {
            mBinding.llDsfTitle.show()
        }
        mBinding.tvDsfTitle.text = "${data.mailName} / ${data.mailno}"
        mBinding.tvCopyNo.setOnClickFastListener {
            AppUtils.copyToClipboard(data.mailno)
            ToastUtils.showShort("复制成功")
        }
        // A null mailno is passed on as an empty string for the navigation call.
        showOneRoute(lastRoute, data.mailno ?: "")
    }

    /**
     * Fills the shared single-route section for both callers; the recipient fields come from the
     * order, not from the route.
     */
    private fun showOneRoute(data: QueryRouteData, trackNumber: String?) {
        mBinding.tvYunshuTime.text = data.acceptTime
        mBinding.tvYunshuContent.text = data.remark
        // Each branch sets the same status text and differs only in the icon; unknown codes reuse
        // the icon of code 110.
        when (data.opCode) {
            10 -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_xd_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
            20 -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ckcl_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
            90 -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yrj_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
            110 -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
            130 -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_yqs_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
            else -> {
                mBinding.ivYunshu.setImageResource(R.mipmap.icon_kdxx_ysz_s)
                mBinding.tvYunshuStatus.text = data.opeTitle
            }
        }

        mBinding.tvYunshuAddress.text = orderDetailsBean?.orderMain?.recAddr
        mBinding.tvYunshuPerson.text = orderDetailsBean?.orderMain?.recName
        mBinding.tvYunshuPhone.text = orderDetailsBean?.orderMain?.recTel
        // Opens the route screen for this tracking number; a null trackNumber is passed as an
        // empty string.
        mBinding.tvYunshuStatus.setOnClickFastListener {
            orderDetailsBean?.orderMain?.let {
                QueryRouteActivity.startActivity(
                    mContext,
                    it.orderId,
                    it.recAddr,
                    it.recName,
                    it.recTel,
                    trackNumber ?: ""
                )
            }
        }
    }

    /**
     * Fallback shown when there is no route to display, filled from the stored order.
     */
    private fun showDzf() {
        mBinding.clPersonAddress.show()
        mBinding.tvAAddress.text = orderDetailsBean?.orderMain?.recAddr
        mBinding.tvAName.text = orderDetailsBean?.orderMain?.recName
        mBinding.tvAPhone.text = orderDetailsBean?.orderMain?.recTel

        // Hidden first so a re-render clears an earlier show; it appears only when orderStatus is
        // "6", channel is not "mgt" and mSubUserId is null or empty, so a sub-user never sees it.
        mBinding.tvChangeAddress.hide()
        if (orderDetailsBean?.orderMain?.orderStatus == "6") {
            if (orderDetailsBean?.orderMain?.channel!="mgt" && StringUtils.isEmpty(mSubUserId)) {
                mBinding.tvChangeAddress.show()
            }
        }
    }
}
