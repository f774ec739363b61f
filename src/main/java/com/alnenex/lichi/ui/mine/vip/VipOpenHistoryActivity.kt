/*
 * Shows the user's VIP purchase history as a paged list with pull-to-refresh and load-more, and
 * handles invoice lookups requested from its rows. The refresh listener, the load-more listener
 * and the bus event all set the shared page counter before calling initData. initData asks the
 * view model for that page and either replaces or appends the list. getInvoice is called by the
 * adapter and sends the result to a dialog, a PDF preview or an invoice list.
 */
package com.alnenex.lichi.ui.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityVipOpenHistoryBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.mine.vip.viewmodel.VipOpenHisViewModel
import com.alnenex.lichi.ui.order_details.InvoiceListActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class VipOpenHistoryActivity :
    NewBaseVMActivity<VipOpenHisViewModel,ActivityVipOpenHistoryBinding>() {

    /**
     * Kept so that invoice results arriving while the notice is on screen can be ignored.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Zero-based page index. When it is 0, the next result replaces the list instead of appending
     * to it.
     */
    private var page = 0
    /**
     * Public because the adapter reads invoice types from it when the user asks for an invoice.
     */
    val orderHelper by lazy {
        OrderHelper()
    }

    companion object {
        const val TAG = "VipOpenHistoryActivityTag"

        fun startActivity(context: Context) {
            val intent = Intent(context, VipOpenHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy {
        VipOpenHisAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view_new)
    }

    override fun initListeners() {

        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before loading, so after the first screen the request asks for page
                // 1.
                page++
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }
        })
    }

    override fun initData(isLoadShow: Boolean) {
        val vipOrderPage = viewModel.vipOrderPage(page)
        vipOrderPage.observe(mContext){
            // page is read when the result arrives, not when the request was made, so it reflects
            // whichever refresh or load-more ran last.
            if (page==0){
                mAdapter.setList(it?.records)
            }else{
                it?.records?.let { list -> mAdapter.addData(list) }
            }
            // A null or empty page turns off further load-more. A non-empty page turns it back on.
            mBinding.refreshLayout.setNoMoreData((it?.records?.size?:0)==0)
        }

    }

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 获取发票
     *
     */
    fun getInvoice(orderId: String) {
        val observeForeverInvoice = viewModel.vipOrderInvoice(orderId)
      observeForeverInvoice.observe(mContext) {
            // Results that arrive while the notice dialog is open are dropped, so dialogs do not
            // stack.
            if (mConfirmDialog!=null&&mConfirmDialog!!.isShowing){
                return@observe
            }
            // No invoices shows a notice that the invoice is not issued yet. Exactly one opens its
            // file in the PDF viewer. Two or more open the invoice list for this order.
            if ((it?.size ?: 0) == 0) {
                mConfirmDialog = ConfirmDialog(mContext)
                mConfirmDialog?.apply {
                    setTitleStr("信息提示")
                    setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                    setBtnRight("我知道了") {
                        dismiss()
                    }
                    show()
                }
            } else if (it != null) {
                if (it.size == 1) {
                    PdfShowActivity.startActivity(
                        mContext,
                        "预览发票",
                        it[0].invoiceFile,
                        "invoice"
                    )
                } else {
                    InvoiceListActivity.startActivity(mContext, orderId, "ORDER_TYPE_VIP")
                }
            }
        }
    }


    override fun initBus() {
        //刷新订单列表
        LiveEventBus.get<Any>("LE_VIP_ORDER_BLUE").observe(mContext) {
            // A bus event resets to the first page, so the reloaded result replaces the whole
            // list.
            page = 0
            initData()
        }
    }

}
