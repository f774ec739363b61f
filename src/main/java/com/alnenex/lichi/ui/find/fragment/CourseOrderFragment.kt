/*
 * Shows a paged, pull-to-refresh list of course orders for one order status, and lets each row
 * open details, cancel or close the order, ask for a refund, view or request invoices, or buy
 * again. Data comes from the view model's courseOrderList through getOrderList into the adapter,
 * and mPage decides whether a result replaces or extends the list. Pull-to-refresh, confirmed
 * dialog actions and two event-bus messages all lead to requestData, which goes back to page 0 and
 * reloads. Close, cancel and the empty-invoice notice share mConfirmDialog, and each returns early
 * while the current one is showing.
 */
package com.alnenex.lichi.ui.find.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.FragmentCourseOrderBinding
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.ui.find.CourseCreateOrderActivity
import com.alnenex.lichi.ui.find.CourseOrderDetailsActivity
import com.alnenex.lichi.ui.find.adapter.CourseOrderAdapter
import com.alnenex.lichi.ui.find.viewmodel.CourseOrderListViewModel
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order.ChoiceInvoiceActivity
import com.alnenex.lichi.ui.order_details.InvoiceListActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.ConfirmInputDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CourseOrderFragment :
    NewBaseVMFragment<CourseOrderListViewModel, FragmentCourseOrderBinding>() {

    /**
     * Built once on first use and handed to the adapter again after every load.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    // 发票数据逻辑
    private val orderHelper by lazy { OrderHelper() }
    /**
     * Shared by closeOrder, cancelOrder and getInvoice, so only one of their dialogs is opened
     * while another is showing.
     */
    private var mConfirmDialog: ConfirmDialog? = null


    private val mAdapter by lazy { CourseOrderAdapter() }
    /**
     * Zero-based page index. At 0 the next result replaces the adapter's list; any higher value
     * appends to it.
     */
    private var mPage = 0
    /**
     * Stays empty when there are no arguments or no "orderStatus" key. It is passed unchanged to
     * every courseOrderList call.
     */
    private var mOrderStatus: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key must match the one written in newInstance.
            mOrderStatus = arguments!!.getString("orderStatus") ?: ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.recyclerView.adapter = mAdapter
        // Only these view ids are sent to the child click listener set in initListeners.
        mAdapter.addChildClickViewIds(
            R.id.tvFapiao,
            R.id.tvFapiaoRequest,
            R.id.tvCancelOrder,
            R.id.tvShouhou,
            R.id.tvBuyAgainRed,
            R.id.tvCloseOrder,
        )

        mEmptyBinding.ivImage.setImageResource(R.mipmap.image_empty2_n)
        mEmptyBinding.tvText.text = "暂没有订单"
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        getOrderList()
    }

    /**
     * The lambda given to courseOrderList calls finishRefreshAndLoad, which stops the refresh and
     * load-more indicators. The result is observed with mContext cast to LifecycleOwner, so the
     * host context must be one or the cast throws. Each call adds an observer to whatever LiveData
     * the view model returns.
     */
    private fun getOrderList() {
        viewModel.courseOrderList(mPage, mOrderStatus) {
            finishRefreshAndLoad()
        }.observe(mContext as LifecycleOwner) {
            if (mPage == 0) {
                mAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> mAdapter.addData(it1) }
            }
            // Only an empty or null page turns off load-more. For example, if page 2 returns 0
            // items, no further pages are requested, but a short page with 3 items keeps load-more
            // on.
            mBinding.refreshView.setNoMoreData((it?.list?.size ?: 0) == 0)
            // Attached after the data is set, so the adapter can show it when no rows remain.
            mAdapter.setEmptyView(mEmptyBinding.root)
        }
    }

    override fun initObserve() {
    }

    /**
     * Resets to the first page so the reload replaces the list rather than appending a duplicate
     * page.
     */
    fun requestData(isLoadShow: Boolean = true) {
        mPage = 0
        getOrderList()
    }

    override fun initListeners() {
        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                requestData(false)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is advanced before fetching, so getOrderList asks for the next page and
                // appends its rows.
                mPage++
                getOrderList()
            }

        })

        // A row tap opens its details only when the order has an id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            data.orderId?.let { CourseOrderDetailsActivity.startActivity(mContext, it) }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.tvShouhou -> {//申请售后
                    data.orderId?.let {
                        reqeestShouhou(it)
                    }
                }
                R.id.tvFapiao -> {//查看发票
                    data.orderId?.let {
                        getInvoice(it)
                    }
                }

                R.id.tvFapiaoRequest -> {//申请发票
                    data.orderId?.let { orderId ->
                        val invoiceTypeList = orderHelper.getInvoiceTypeList(false)

                        // Only the two invoice types with these ids are offered for a course
                        // order.
                        val filter = invoiceTypeList.filter {
                            (it.id == "ELECTRONIC_INVOICE" || it.id == "FULLPOWER_INVOICE")
                        }
                        // Request code 222 and the "COURSE" tag are passed with the order id so
                        // ChoiceInvoiceActivity knows what the invoice is for.
                        ChoiceInvoiceActivity.startActivityForResult(
                            (mContext as Activity),
                            null,
                            null,
                            ArrayList(filter),
                            222,
                            "COURSE",
                            false,
                            false,
                            false,
                            orderId
                        )
                    }
                }
                R.id.tvCancelOrder -> {//取消订单
                    data.orderId?.let {
                        cancelOrder(it)
                    }
                }
                R.id.tvCloseOrder -> {//取消订单
                    data.orderId?.let {
                        closeOrder(it)
                    }
                }
                R.id.tvBuyAgainRed -> {//再次购买
                    // The listing check runs before the stock check, so an item that is both
                    // delisted and sold out reports "产品已下架".
                    if (!data.isSale) {
                        ToastUtils.showShort("产品已下架")
                        return@setOnItemChildClickListener
                    }
                    if (!data.isCanBuy) {
                        ToastUtils.showShort("产品已售罄")
                        return@setOnItemChildClickListener
                    }

                    data.productId?.let {
                        CourseCreateOrderActivity.startActivity(mContext, it)
                    }

                }
            }
        }
    }

    private fun closeOrder(id: String) {
        // Tapping twice does nothing while a dialog is open, which avoids stacking dialogs.
        if (mConfirmDialog != null && mConfirmDialog?.isShowing == true) return

        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否取消订单？取消订单后订单将关闭。")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("确定") {
                // closeOrder and cancelOrder both call courseOrderCancel and differ only in their
                // message and toast text. The observer is bound to the dialog's context lifecycle,
                // and on success the list reloads from page 0.
                viewModel.courseOrderCancel(id).observe(dialog.mContext as LifecycleOwner) {
                    dialog.dismiss()
                    ToastUtils.showShort("关闭成功")
                    requestData()
                }
            }
            dialog.show()
        }
    }

    private fun cancelOrder(id: String) {
        if (mConfirmDialog != null && mConfirmDialog?.isShowing == true) return

        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否要取消订单？")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("确定") {
                viewModel.courseOrderCancel(id).observe(dialog.mContext as LifecycleOwner) {
                    dialog.dismiss()
                    ToastUtils.showShort("取消成功")
                    requestData()
                }
            }
            dialog.show()
        }
    }

    private var mConfirmInputDialog: ConfirmInputDialog? = null
    /**
     * Asks for a refund with a required remark. An empty remark shows a toast and leaves the
     * dialog open, so the user can type and submit again.
     */
    private fun reqeestShouhou(orderId: String) {
        if (mConfirmInputDialog != null && mConfirmInputDialog?.isShowing == true) return

        mConfirmInputDialog = ConfirmInputDialog(mContext)
        mConfirmInputDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否申请退款？退款后不可撤销")
            dialog.setInputHint("请填写退款备注")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("提交") {
                if (StringUtils.isEmpty(it)) {
                    ToastUtils.showShort("请先输入退款备注")
                    return@setBtnRight
                }
                // The typed remark is sent along with the order id, and a success reloads the
                // list.
                viewModel.courseOrderRefundSubmit(orderId, it)
                    .observe(dialog.mContext as LifecycleOwner) {
                        dialog.dismiss()
                        ToastUtils.showShort("提交成功")
                        requestData()
                    }
            }
            dialog.show()
        }
    }


    /**
     * The outcome depends on the invoice count: 0 shows a notice dialog, exactly 1 opens its file
     * in PDF preview, and 2 or more open the invoice list for the order.
     */
    private fun getInvoice(orderId: String) {
        viewModel.orderInvoiceListForCourse(orderId)
            .observe(mContext as LifecycleOwner) {
                // The check is made when the result arrives, so a result that comes while another
                // confirm dialog is showing is ignored.
                if (mConfirmDialog != null && mConfirmDialog?.isShowing == true) return@observe

                if ((it?.size ?: 0) == 0) {
                    mConfirmDialog = ConfirmDialog(mContext)
                    mConfirmDialog?.let { dialog ->
                        dialog.setTitleStr("信息提示")
                        dialog.setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                        dialog.setBtnRight("我知道了") {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                } else {
                    it?.let {
                        if (it.size == 1) {
                            PdfShowActivity.startActivity(
                                mContext,
                                "预览发票",
                                it[0].invoiceFile,
                                fileType = "invoice"
                            )
                        } else {
                            InvoiceListActivity.startActivity(mContext, orderId)
                        }
                    }
                }
            }
    }

    /**
     * Both bus keys just reload page 0. They are observed with this fragment as owner, so delivery
     * follows its lifecycle.
     */
    override fun initBus() {
        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
            .observe(this) {
                requestData()
            }

        LiveEventBus.get<String>("LE_COURSE_ORDER_BLUE")
            .observe(this) {
                requestData()
            }
    }

    /**
     * Both indicators are stopped because the callback does not track which gesture started the
     * load.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshView.finishLoadMore()
        mBinding.refreshView.finishRefresh()
    }

    /**
     * View models come from the host activity's store instead of this fragment's own, so the
     * activity must be attached whenever the store is read.
     */
    override val viewModelStore: ViewModelStore
        get() = activity!!.viewModelStore

    companion object {
        /**
         * Stores the status under the same "orderStatus" key that onCreate reads.
         */
        fun newInstance(
            orderStatus: String
        ): CourseOrderFragment {
            val fragment = CourseOrderFragment()
            val args = Bundle()
            args.putString("orderStatus", orderStatus)
            fragment.arguments = args
            return fragment
        }

    }


}
