/*
 * Binds one order card: header text, a goods area chosen by item count, action buttons, up to two
 * logistics rows, a colored status label and a group-buy banner. Each convert call first hides
 * every action button, then re-shows only those whose key appears in regularList, so a reused row
 * keeps no buttons from an earlier order. Logistics read routeInfo when packageStatus is 0 and
 * routeInfoList otherwise, showing the first route entry of at most two packages. The banner also
 * depends on mSubUserId, which refreshSubUserId sets before rebinding all rows.
 */
package com.alnenex.lichi.ui.order_details.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.OrderData
import com.alnenex.lichi.view.widget.OrderListMoreGoodsView
import com.alnenex.lichi.view.widget.OrderListOneGoodsView

class MainOrderAdapter(var clickItem: (id: String) -> Unit) :
    BaseQuickAdapter<OrderData, BaseViewHolder>(R.layout.item_main_order, null) {

    /**
     * Empty means no sub-user is selected; any non-empty value suppresses the group-buy banner in
     * convert.
     */
    private var mSubUserId = ""

    /**
     * Calls notifyDataSetChanged so rows already on screen re-run convert and pick up the new
     * banner visibility; without it only rows bound later would reflect the new id.
     */
    fun refreshSubUserId(subUserId: String) {
        mSubUserId = subUserId
        notifyDataSetChanged()
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: OrderData) {
        // take(10) keeps at most the first 10 characters of createTime; a shorter string is shown
        // whole.
        baseViewHolder.setText(R.id.tv_order_num, "订单号：${item.orderId}")
            .setText(R.id.tv_time, item.createTime.take(10))
            .setText(R.id.tv_person_name, "收货人：${item.recName}")
        val llItemOne = baseViewHolder.getView<OrderListOneGoodsView>(R.id.oneGoodsView)
        val llItemMore = baseViewHolder.getView<OrderListMoreGoodsView>(R.id.goodsListView)
        // At most one goods view is visible: the single-goods view for a size of 1, the list view
        // for 2 or more, and an empty order hides both.
        when (item.orderItems.size) {
            0 -> {
                llItemOne.hide()
                llItemMore.hide()
            }
            1 -> {
                llItemOne.show()
                llItemMore.hide()
                // Only the single-item view receives groupActivityInfo.
                llItemOne.setData(item.orderItems[0], item.subtotal, item.groupActivityInfo)
            }
            else -> {
                llItemOne.hide()
                llItemMore.show()
                // Passes a mutable copy of the items; the trailing lambda does not say which good
                // was tapped and reports only the order id to clickItem.
                llItemMore.setData(item.orderItems.toMutableList(), item.subtotal) {
                    clickItem(item.orderId)
                }
            }
        }

        //OrderAction
        val tvOrderStatus = baseViewHolder.getView<TextView>(R.id.tv_order_status)
        val tvMore = baseViewHolder.getView<TextView>(R.id.tvMore)
        val tvCancelOrder = baseViewHolder.getView<TextView>(R.id.tvCancelOrder)
        val tvFapiao = baseViewHolder.getView<TextView>(R.id.tvFapiao)
        val tvShouhou = baseViewHolder.getView<TextView>(R.id.tvShouhou)
        val tvDelete = baseViewHolder.getView<TextView>(R.id.tvDelete)
        val tvPay = baseViewHolder.getView<TextView>(R.id.tvPay)
        val tvBuyAgainRed = baseViewHolder.getView<TextView>(R.id.tvBuyAgainRed)
        val tvZhuchezheng = baseViewHolder.getView<TextView>(R.id.tvZhuchezheng)
        val tvConfig = baseViewHolder.getView<TextView>(R.id.tvConfig)
        val tvShouhouzhong = baseViewHolder.getView<TextView>(R.id.tvShouhouzhong)
        val tvExportOrder = baseViewHolder.getView<TextView>(R.id.tvExportOrder)
        // Resetting every button before the loop is needed because views are reused: a row that
        // showed tvPay for one order would otherwise keep it when rebound to an order without
        // ON_PAY.
        tvMore.hide()
        tvCancelOrder.hide()
        tvFapiao.hide()
        tvShouhou.hide()
        tvDelete.hide()
        tvPay.hide()
        tvBuyAgainRed.hide()
        tvConfig.hide()
        tvZhuchezheng.hide()
        tvShouhouzhong.hide()
        tvExportOrder.hide()
        // A null regularList leaves all buttons hidden; keys not matched below are ignored, and
        // each matched entry supplies the button label from its name.
        item.regularList?.forEach {
            when (it.key) {
                "ON_PAY" -> {
                    tvPay.text = it.name
                    tvPay.show()
                }
                "EXPORT_ORDER" -> {
                    tvExportOrder.text = it.name
                    tvExportOrder.show()
                }
                "DELETE_ORDER" -> {
                    tvDelete.text = it.name
                    tvDelete.show()
                }
                "BUY_AGAIN" -> {
                    tvBuyAgainRed.text = it.name
                    tvBuyAgainRed.show()
                }
                "AFTER_SALES" -> {
                    tvShouhou.text = it.name
                    tvShouhou.show()
                }
                "CONFIRM_GOODS" -> {
                    tvConfig.text = it.name
                    tvConfig.show()
                }
                "AFTER_SALE_ING" -> {
                    tvShouhouzhong.text = it.name
                    tvShouhouzhong.show()
                }
                "VIEW_CERTIEICATE" -> {
                    tvZhuchezheng.text = it.name
                    tvZhuchezheng.show()
                }
                "OFF_ORDER" -> {
                    tvCancelOrder.text = it.name
                    tvCancelOrder.show()
                }
                "DELIVERY_ORDER" -> {
                    tvExportOrder.text = it.name
                    tvExportOrder.show()
                }
                "VIEW_INVOICE" -> {
                    tvFapiao.text = it.name
                    tvFapiao.show()
                }
            }
        }

        //物流信息
        val llWuliu = baseViewHolder.getView<LinearLayout>(R.id.llWuliu)
        val ivWuliu = baseViewHolder.getView<ImageView>(R.id.ivWuliu)
        val tvWuliuTitle = baseViewHolder.getView<TextView>(R.id.tvWuliuTitle)
        val tvWuliuContent = baseViewHolder.getView<TextView>(R.id.tvWuliuContent)
        val llWuliu2 = baseViewHolder.getView<LinearLayout>(R.id.llWuliu2)
        val ivWuliu2 = baseViewHolder.getView<ImageView>(R.id.ivWuliu2)
        val tvWuliuTitle2 = baseViewHolder.getView<TextView>(R.id.tvWuliuTitle2)
        val tvWuliuContent2 = baseViewHolder.getView<TextView>(R.id.tvWuliuContent2)
        // A packageStatus of 0 reads the single routeInfo list; any other value reads per-package
        // lists from routeInfoList, each carrying its own routeInfo.
        if (item.packageStatus == 0) {
            //旧
            llWuliu2.hide()
            val list = item.routeInfo
            // A null or empty routeInfo hides the logistics row; the second row stays hidden in
            // this branch whatever the data.
            if (list != null && list.size > 0) {
                llWuliu.show()
                tvWuliuTitle.text = list[0].opeTitle
                tvWuliuContent.text = list[0].remark
                // Only the first route entry is displayed; opCode 10, 20 and 130 get their own
                // icons and every other code falls back to the last icon.
                when (list[0].opCode) {
                    10 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_xd_n)
                    20 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_ckcl_n)
                    130 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_yqs_n)
                    else -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_ysz_n)
                }
            } else {
                llWuliu.hide()
            }
        } else {
            //新
            val list = item.routeInfoList
            // A null or empty routeInfoList hides both logistics rows.
            if (list == null || list.size == 0) {
                llWuliu.hide()
                llWuliu2.hide()
            } else {
                llWuliu.show()
                // If the first package has no route entries its row is hidden, yet the second
                // package's row below can still appear on its own.
                val list0 = list[0].routeInfo
                if (list0 != null && list0.size > 0) {
                    tvWuliuTitle.text = list0[0].opeTitle
                    tvWuliuContent.text = list0[0].remark
                    when (list0[0].opCode) {
                        10 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_xd_n)
                        20 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_ckcl_n)
                        130 -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_yqs_n)
                        else -> ivWuliu.setImageResource(R.mipmap.icon_ddlb_ysz_n)
                    }
                } else {
                    llWuliu.hide()
                }
                // The second row is shown when a second package exists; if its routeInfo is empty,
                // the row is hidden again, like the first package's row.
                if (list.size > 1) {
                    llWuliu2.show()
                    val list1 = list[1].routeInfo
                    if (list1 != null && list1.size > 0) {
                        tvWuliuTitle2.text = list1[0].opeTitle
                        tvWuliuContent2.text = list1[0].remark
                        when (list1[0].opCode) {
                            10 -> ivWuliu2.setImageResource(R.mipmap.icon_ddlb_xd_n)
                            20 -> ivWuliu2.setImageResource(R.mipmap.icon_ddlb_ckcl_n)
                            130 -> ivWuliu2.setImageResource(R.mipmap.icon_ddlb_yqs_n)
                            else -> ivWuliu2.setImageResource(R.mipmap.icon_ddlb_ysz_n)
                        }
                    } else {
                        llWuliu2.hide()
                    }
                } else {
                    llWuliu2.hide()
                }
            }
        }
        // Both package labels are shown only when the second package row is visible, i.e. the
        // order carries at least two packages and the second has route entries.
        baseViewHolder.setGone(
            R.id.tvPackage1,
            llWuliu2.visibility == View.GONE
        )
        baseViewHolder.setGone(
            R.id.tvPackage2,
            llWuliu2.visibility == View.GONE
        )
        // A null moreList counts as size zero, so tvMore is shown only when the list has at least
        // one entry.
        if ((item.moreList?.size ?: 0) > 0) {
            tvMore.show()
        } else {
            tvMore.hide()
        }

        //设置订单状态指示颜色
        when (item.state) {
            "0" -> {
                tvOrderStatus.text = "待确认"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "1" -> {
                tvOrderStatus.text = "待发货"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "2" -> {
                tvOrderStatus.text = "待收货"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "4" -> {
                tvOrderStatus.text = "已完成"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
            "5" -> {
                tvOrderStatus.text = "已取消"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            "6" -> {
                tvOrderStatus.text = "待支付"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
            "7" -> {
                tvOrderStatus.text = "已关闭"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            "9" -> {
                // State "9" shows the same label and color as state "1"; a state with no branch
                // here, such as "3" or "8", leaves the label text and color as the view last had
                // them.
                tvOrderStatus.text = "待发货"
                tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            }
        }

        //拼团状态
        val llGroupActivityInfo = baseViewHolder.getView<LinearLayout>(R.id.llGroupActivityInfo)
        val llGroupActivityInfoCenter =
            baseViewHolder.getView<LinearLayout>(R.id.llGroupActivityInfoCenter)
        val tvGroupActivityTitle = baseViewHolder.getView<TextView>(R.id.tvGroupActivityTitle)
        val tvGroupActivityContent = baseViewHolder.getView<TextView>(R.id.tvGroupActivityContent)
        val tvGroupActivityButton = baseViewHolder.getView<TextView>(R.id.tvGroupActivityButton)
        // A null groupActivityInfo yields false, so the branch that uses !! below is entered only
        // after isShowShowGroupActivity returned true on a non-null value.
        val show = item.groupActivityInfo?.isShowShowGroupActivity() ?: false
        // Any non-empty mSubUserId hides the banner regardless of the order's data.
        if (show && StringUtils.isEmpty(mSubUserId)) {
            llGroupActivityInfo.show()
            // Live group status applies to states "1" and "9", and to state "6" only when payType
            // is "0"; every other state goes to the cancelled-or-hidden branch.
            if (item.state == "1" || item.state == "9"
                || (item.state == "6" && "0" == item.payType)
            ) {
                // A groupStatus other than 1, 2 or 3 matches no branch, so the banner stays
                // visible with the backgrounds, texts and button visibility the reused view last
                // had.
                when (item.groupActivityInfo!!.groupStatus) {
                    1 -> {
                        //拼团中
                        llGroupActivityInfo.setBackgroundResource(R.drawable.shape_g_ff5400_4)
                        llGroupActivityInfoCenter.setBackgroundResource(R.drawable.shape_g_ffece6_ffffff_4_right)
                        tvGroupActivityTitle.text = "拼团中"
                        tvGroupActivityTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.color_FF3300)
                        )
                        tvGroupActivityContent.text = "拼团成功后发货"
                        tvGroupActivityContent.setTextColor(
                            ContextCompat.getColor(context, R.color.color_333333)
                        )
                        //按钮只有拼团中显示
                        tvGroupActivityButton.show()
                    }
                    2 -> {
                        //拼团结果确认中
                        llGroupActivityInfo.setBackgroundResource(R.drawable.shape_g_ff5400_4)
                        llGroupActivityInfoCenter.setBackgroundResource(R.drawable.shape_g_ffece6_ffffff_4_right)
                        tvGroupActivityTitle.text = "拼团结果确认中"
                        tvGroupActivityTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.color_FF3300)
                        )
                        tvGroupActivityContent.text = "请耐心等待"
                        tvGroupActivityContent.setTextColor(
                            ContextCompat.getColor(context, R.color.color_333333)
                        )
                        tvGroupActivityButton.hide()
                    }
                    3 -> {
                        //拼团失败
                        llGroupActivityInfo.setBackgroundResource(R.drawable.shape_g_999999_4)
                        llGroupActivityInfoCenter.setBackgroundResource(R.drawable.shape_g_f0f0f0_ffffff_4_right)
                        tvGroupActivityTitle.text = "拼团未成功"
                        tvGroupActivityTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.color_333333)
                        )
                        tvGroupActivityContent.text = "已退款"
                        tvGroupActivityContent.setTextColor(
                            ContextCompat.getColor(context, R.color.color_333333)
                        )
                        tvGroupActivityButton.hide()
                    }
                }
            } else {
                //已取消
                if (item.state == "5") {
                    // Cancelled orders (state "5") always get the grey failed styling; the content
                    // line depends on isPaySuccess, reading refunded when payment had succeeded
                    // and cancelled-unpaid otherwise.
                    llGroupActivityInfo.setBackgroundResource(R.drawable.shape_g_999999_4)
                    llGroupActivityInfoCenter.setBackgroundResource(R.drawable.shape_g_f0f0f0_ffffff_4_right)
                    tvGroupActivityTitle.text = "拼团未成功"
                    tvGroupActivityTitle.setTextColor(
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                    tvGroupActivityContent.text =
                        if (item.isPaySuccess()) "已退款" else "订单已取消（未付款）"
                    tvGroupActivityContent.setTextColor(
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                    tvGroupActivityButton.hide()
                } else {
                    // States outside the live set other than "5" hide the banner even when the
                    // order is a group-buy.
                    llGroupActivityInfo.hide()
                }
            }
        } else {
            llGroupActivityInfo.hide()
        }
    }
}
