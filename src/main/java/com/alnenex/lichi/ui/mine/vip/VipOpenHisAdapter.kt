/*
 * Binds each VIP purchase record to a list row. Status codes and pay types become display labels,
 * order fields fill the row's text views, and invoice actions are shown according to the record's
 * electronic invoice status. The adapter relies on the hosting VipOpenHistoryActivity for its
 * orderHelper, mContext and getInvoice.
 */
package com.alnenex.lichi.ui.mine.vip

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.vip.bean.VipOpenHisRecordData
import com.alnenex.lichi.ui.order.ChoiceInvoiceActivity
import com.alnenex.lichi.ui.order_details.InvoiceDetailsActivity

class VipOpenHisAdapter(private val activity: VipOpenHistoryActivity) :
    BaseQuickAdapter<VipOpenHisRecordData, BaseViewHolder>(R.layout.item_vip_open_his) {
    /**
     * Rows are recycled, so every label, visibility and click listener is set again on each bind;
     * this keeps state from the previous record from carrying over.
     */
    override fun convert(holder: BaseViewHolder, item: VipOpenHisRecordData) {
        // Status codes other than 9, 6 and 7 yield an empty label, so the status field is blanked
        // rather than showing the raw code.
        var payStatus = when (item.status) {
            9 -> {
                "已支付"
            }
            6 -> {
                "待支付"
            }
            7 -> {
                "已退款"
            }
            else -> {
                ""
            }
        }

        // payType is compared as a string, so any other value, including null, leaves the pay-type
        // field empty.
        var payType = when (item.payType) {
            "2" -> {
                "支付宝支付"
            }
            "3" -> {
                "微信支付"
            }
            else -> {
                ""
            }
        }
        holder.apply {
            setText(R.id.tvOrderId, item.orderId)
            setText(R.id.tvProductName, item.productName)
            setText(R.id.tvPayStatus, payStatus)
            setText(R.id.tvSourceType, item.sourceType)
            setText(R.id.tvPayTime, item.payTime)
            setText(R.id.tvPayPrice, item.amount.addPriceUnit())
            setText(R.id.tvPayType, payType)
        }
        // 发票相关
        val llInvoice = holder.getView<LinearLayout>(R.id.llInvoice)
        val tvDownloadInvoice = holder.getView<TextView>(R.id.tvGetInvoice)
        val tvInvoiceDetails = holder.getView<TextView>(R.id.tvInvoiceDetails)
        val tvInvoiceIng = holder.getView<TextView>(R.id.tvInvoiceIng)
        // These three checks are mutually exclusive, and any status besides 0, 1 and 4 hides all
        // three views.
        tvInvoiceIng.isShow(item.electronicInvoiceStatus == 1)//电子发票申请中
        tvDownloadInvoice.isShow(item.electronicInvoiceStatus == 0)//申请电子发票
        tvInvoiceDetails.isShow(item.electronicInvoiceStatus == 4)//电子发票开票成功
        // The container reads the visibility just set on the three views, so those lines must stay
        // above it. It is also hidden when amount is empty, amount is zero, or status is 7. For
        // example, invoice status 0 with amount "0.00" shows no invoice area.
        llInvoice.isShow((tvInvoiceIng.isShow() || tvDownloadInvoice.isShow() || tvInvoiceDetails.isShow()) && !StringUtils.isEmpty(
            item.amount
        ) && item.amount.toDouble() != 0.0 && item.status != 7)

        tvDownloadInvoice.setOnClickFastListener {
            // Only the electronic and full-power invoice types are offered for this order.
            val invoiceTypeList = activity.orderHelper.getInvoiceTypeList(false)
                .filter { it.id == "ELECTRONIC_INVOICE" || it.id == "FULLPOWER_INVOICE" }

            ChoiceInvoiceActivity.startActivityForResult(
                activity.mContext as Activity,
                null, null, ArrayList(invoiceTypeList),
                222, "VIP", false, false, false, item.orderId
            )
        }
        tvInvoiceDetails.setOnClickFastListener {
            // The activity decides whether to show a notice, a PDF preview or an invoice list.
            activity.getInvoice(item.orderId)
        }

        tvInvoiceIng.setOnClickFastListener {
            InvoiceDetailsActivity.startActivity(
                activity.mContext,
                item.orderId, "", "ORDER_TYPE_VIP"
            )
        }
    }

}
