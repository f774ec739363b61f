/*
 * Shows a paged list of after-sale orders and lets the user open an order's details, start a
 * return, cancel an application, cancel a parcel pickup, delete an order or view the sales return
 * PDF. The refresh layout drives the shared `page` counter: refresh sets it to 0 and load-more
 * increments it. `initData` then requests that page from the view model, replacing the adapter
 * list on page 0 and appending otherwise. The cancel, pickup-cancel and delete flows share one
 * `ConfirmDialog` field, and after the view model call emits each of them resets `page` to 0 and
 * reloads. Two bus events trigger the same reset and reload.
 */
package com.alnenex.lichi.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAfterOrderBinding
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.mine.after_order.adapter.AfterOrderAdapter
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderBean
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AfterOrderActivity :
    NewBaseVMActivity<AfterOrderViewModel, ActivityAfterOrderBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AfterOrderActivity::class.java))
        }
    }

    /**
     * One dialog slot is shared by all three confirm flows. Each flow returns early while the
     * current dialog is still showing, so repeated taps cannot stack dialogs.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Zero-based page index read by `initData`: 0 replaces the list and any higher value appends
     * to it. For example, a refresh sets 0, and two load-more gestures then request pages 1 and 2.
     */
    var page: Int = 0
    private val listAdapter: AfterOrderAdapter by lazy { AfterOrderAdapter() }

    override fun initView(savedInstanceState: Bundle?) {//初始化视图
        mBinding.viewModel = viewModel
        //初始化recyclerView
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        // Child clicks reach the listener below only for the view ids registered here. A button
        // handled in the `when` block but left out of this list would never fire.
        listAdapter.addChildClickViewIds(
            R.id.tvCancel,R.id.tvReturn,R.id.tvCancelSendParcel,R.id.tvDelete,R.id.tvDownLoadSaleReturnOrderUrl
        )
        NewSensorEventHelper.pageView("订单","退款/售后","After_Sales_Service")
    }

    override fun initListeners() {//初始化监听器
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {//加载更多
                // The counter is advanced before the request so that `initData` fetches the next
                // page rather than repeating the current one.
                page++
                initData(false)
            }
        })
        // Tapping a row opens its detail screen only when the order number is non-null; otherwise
        // the tap does nothing.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            listAdapter.data[position].no?.let { AfterOrderDetailsActivity.startActivity(mContext, it) }
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val checkItem = listAdapter.data[position]
            when (view.id) {
                R.id.tvCancel -> {
                    cancelOrder(checkItem)
                }
                R.id.tvReturn -> {
                    checkItem.no?.let { AfterReturnActivity.startActivity(mContext, it) }
                }
                R.id.tvCancelSendParcel -> {
                    cancelSendParcel(checkItem)
                }
                R.id.tvDelete -> {//删除
                    deleteOrder(checkItem)
                }
                R.id.tvDownLoadSaleReturnOrderUrl -> {
                    downLoadSaleReturnOrderUrl(checkItem)
                }
            }

        }
    }

    private fun downLoadSaleReturnOrderUrl(checkItem: AfterSaleOrderBean) {//点击下载销售退货单
        PdfShowActivity.startActivity(
            mContext, "销售退货单",
            checkItem.saleReturnOrderUrl,"saleReturnOrderUrl"
        )

    }

    private fun deleteOrder(checkItem: AfterSaleOrderBean) {
        // Bail out if a confirm dialog from any of the three flows is already on screen.
        mConfirmDialog?.apply {
            if (isShowing) {
                return@deleteOrder
            }
        }
        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("提示")
            setMessageStr("是否删除该售后单")
            setBtnLeft("取消") {
                dismiss()
            }
            setBtnRight("确认") {
                dismiss()
                // Confirming needs an order number. With a null `no`, the dialog just closes and
                // no request is made.
                checkItem.no?.let {
                    viewModel.afterSaleDel(it)
                        .observe(mContext as LifecycleOwner) {
                            // Once deletion emits, the list restarts from page 0 so the removed
                            // order disappears, and then the success toast is shown.
                            page = 0
                            initData(false)
                            ToastUtils.showShort("删除成功")
                        }
                }
            }
        }
        mConfirmDialog?.show()
    }

    override fun initData(isLoadShow: Boolean) {//初始化逻辑数据
        viewModel.afterSaleOrderList(page,isLoadShow).observe(mContext as LifecycleOwner) {
            // Page 0 replaces the whole list and installs the empty layout for when nothing comes
            // back. Later pages append only non-null results.
            if (page == 0) {
                listAdapter.setList(it)
                listAdapter.setEmptyView(R.layout.empty_view)
            }else if (it != null) {
                listAdapter.addData(it)
            }
           // Load-more is disabled when a response is null or empty. For example, page 3 returning
           // 0 items sets no-more-data, while any non-empty page keeps load-more enabled.
           mBinding.refreshLayout.setNoMoreData((it?.size ?:0) == 0)
        }
    }

    private fun cancelSendParcel(checkItem: AfterSaleOrderBean) {
        mConfirmDialog?.apply {
            if (isShowing) {
                return@cancelSendParcel
            }
        }
        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("信息提示")
            setMessageStr("请确认是否取消上门取件？取消后可重新选择寄存方式")
            setBtnLeft("返回") {
                dismiss()
            }
            setBtnRight("确认") {
                dismiss()
                // As with deletion, a null order number skips the pickup cancellation, and a
                // successful call reloads from the first page.
                checkItem.no?.let {
                    viewModel.cancelExpress(it)
                        .observe(mContext as LifecycleOwner) {
                            page = 0
                            initData(false)
                        }
                }

            }
        }
        mConfirmDialog?.show()
    }

    private fun cancelOrder(checkItem: AfterSaleOrderBean) {//取消售后/退货申请
        mConfirmDialog?.apply {
            if (isShowing) {
                return@cancelOrder
            }
        }
        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("提示")
            setMessageStr("是否取消退货申请，确认后退货单即关闭，如有需要可重新申请")
            setBtnLeft("返回") {
                dismiss()
            }
            setBtnRight("确认取消") {
                dismiss()
                // Withdrawing the return application reloads from page 0 so the item's updated
                // state is shown. Unlike deletion, no toast is shown.
                checkItem.no?.let {
                    viewModel.aftersaleCancel(it)
                        .observe(mContext as LifecycleOwner) {
                            page = 0
                            initData(false)
                        }
                }

            }
        }
        mConfirmDialog?.show()
    }

    /**
     * Stops both the refresh and load-more indicators, whichever gesture started the request.
     */
    override fun finishRefreshAndLoad() {//结束刷新和加载
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initBus() {//订阅全局事件
        // Both events reset to the first page and call `initData` with no argument. The loading
        // flag therefore comes from the base class's default instead of the explicit false passed
        // by the other reload paths.
        LiveEventBus.get<Any>("LE_AFTER_RETURN_SUCCESS")
            .observe(mContext as LifecycleOwner) {
                page = 0
                initData()
            }
        LiveEventBus.get<Any>("LE_AFTER_RETURN_LIST")
            .observe(mContext as LifecycleOwner) {
                page = 0
                initData()
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_after_order
    }
}
