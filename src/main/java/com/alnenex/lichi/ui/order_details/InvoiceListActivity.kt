/*
 * Lists the invoices of one order and opens a PDF preview of the one the user picks. The caller
 * puts an order id and an order type into the intent, and initIntentData copies both onto the view
 * model. initData relies on that stored type to choose between two view-model queries that each
 * return an observable list. A non-empty list fills the adapter and shows the list; a null or
 * empty one shows the placeholder instead. Each row's button hands that invoice's file to
 * PdfShowActivity.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityInvoiceListBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.ui.order_details.viewModel.InvoiceListViewModel

class InvoiceListActivity : NewBaseVMActivity<InvoiceListViewModel, ActivityInvoiceListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = mAdapter
        // The placeholder stays hidden until a query comes back with no items.
        hide(mBinding.emptyView.llEmptyView)
        mBinding.emptyView.tvText.text = "暂无数据"
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Any type other than ORDER_TYPE_VIP, including an unknown string, falls through to the
        // general invoice query.
        val dataSource = if (viewModel.orderType == ORDER_TYPE_VIP) {
            viewModel.vipOrderInvoice()
        } else {
            viewModel.invoiceList()
        }

        dataSource.observe(mContext) {
            // A null list counts as size 0, so it shows the placeholder just like an empty list.
            if (it?.size ?: 0 > 0) {
                show(mBinding.recyclerview)
                mAdapter.setList(it)
            } else {
                show(mBinding.emptyView.llEmptyView)
            }
        }
    }

    /**
     * This is built along with the activity instance, so it already exists when initView attaches
     * it.
     */
    private val mAdapter = object : BaseQuickAdapter<OrderInvoiceBean, BaseViewHolder>(R.layout.item_invoice_list) {
        override fun convert(holder: BaseViewHolder, item: OrderInvoiceBean) {
            // The divider is hidden above the first item only
            val lineView = holder.getView<View>(R.id.view_line)
            if (holder.layoutPosition == 0) {
                hide(lineView)
            } else {
                show(lineView)
            }
            holder.setText(R.id.tv_content, "订单编号${item.orderId}")
            // The listener is set again on every bind, so a recycled row opens its current item's
            // file.
            holder.getView<View>(R.id.tvGetDetails).setOnClickFastListener {
                PdfShowActivity.startActivity(
                    mContext,
                    "预览发票",
                    item.invoiceFile,
                    "invoice"
                )
            }

        }
    }

    override fun initIntentData() {
        viewModel.orderId.value = intent.getStringExtra("orderId")
        // If the extra is missing, the order is treated as a goods order.
        viewModel.orderType = intent.getStringExtra("orderType") ?: ORDER_TYPE_GOODS
    }


    companion object {
        const val ORDER_TYPE_VIP = "ORDER_TYPE_VIP"
        const val ORDER_TYPE_GOODS = "ORDER_TYPE_GOODS"


        fun startActivity(context: Context, orderId: String, orderType: String = ORDER_TYPE_GOODS) {
            val intent = Intent(context, InvoiceListActivity::class.java)
            // These keys must match the ones initIntentData reads.
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }
}
