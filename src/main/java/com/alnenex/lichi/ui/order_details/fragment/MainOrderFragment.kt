/*
 * Shows one order status's orders as a paged, pull-to-refresh list and sends each row button to an
 * action such as cancel, pay, buy again, confirm receipt, invoices, delete, logistics, export or
 * group activity. Every load goes through the shared view model's LiveData calls, driven by mPage
 * and by mOrderStatus, which onCreate reads from the arguments. Actions that change an order
 * finish by calling requestData, which goes back to page 0 and reloads. Payment runs pay, then
 * showPayDialog, then toPay. toPay stores orderId so that the "pay_order" bus event or reStart can
 * open the success flow later. Dialogs are kept in fields, and the dialog-opening actions check
 * isShowing first so a second tap does not stack another dialog.
 */
package com.alnenex.lichi.ui.order_details.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.FragmentMainOrderBinding
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.main.mine.bean.OrderData
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity
import com.alnenex.lichi.ui.order.NewPaySuccessActivity
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order_details.InvoiceListActivity
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.alnenex.lichi.ui.order_details.OrderDownloadActivity
import com.alnenex.lichi.ui.order_details.QueryRouteActivity
import com.alnenex.lichi.ui.order_details.adapter.MainOrderAdapter
import com.alnenex.lichi.ui.order_details.bean.OrderScreenBean
import com.alnenex.lichi.ui.order_details.dialog.ExportOrderDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivityDialog
import com.alnenex.lichi.ui.order_details.viewModel.MainOrderViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ChoicePayTypeForWebNewDialog
import com.alnenex.lichi.view.dialog.ConfirmChoiceDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.pop.MoreListPopupWindow
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The overridden viewModelStore below makes view models resolved through this fragment come from
 * the hosting activity's store.
 */
class MainOrderFragment : NewBaseVMFragment<MainOrderViewModel, FragmentMainOrderBinding>() {
    /**
     * Read by reStart. When true, reStart asks for the detail of the stored orderId, reports
     * payment success or cancellation, and then clears the flag. Within this class the flag is
     * only ever cleared.
     */
    var isGotoShouqianba = false
    private var mChoicePayTypeForWebDialog: ChoicePayTypeForWebNewDialog? = null
    private var mConfirmDialog: ConfirmDialog? = null
    private var mExportOrderDialog: ExportOrderDialog? = null
    private var mOrderDetailsGroupActivityDialog: OrderDetailsGroupActivityDialog? = null
    /**
     * Zero-based page index. At 0 the response replaces the list; above 0 it is appended.
     * onLoadMore increments it and requestData resets it.
     */
    private var mPage = 0
    /**
     * Status filter taken from the "orderStatus" argument in onCreate and sent with every list
     * request.
     */
    private var mOrderStatus = ""
    /**
     * Taken from the "searchStr" argument and copied into viewModel.searchStr in initView.
     */
    private var mSearchStr = ""

    /**
     * Created lazily, so the adapter and its OrderDetailsOpenAction bound to this fragment exist
     * only once first used.
     */
    private val mAdapter: MainOrderAdapter by lazy {
        MainOrderAdapter(OrderDetailsOpenAction(this))
    }
    /**
     * Inflated with no parent. It becomes the adapter's empty view only after the first list
     * response, so the placeholder does not show before any data arrives.
     */
    private val mEmptyBinding: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    internal val orderHelper: OrderHelper by lazy { OrderHelper() }

    private val confirmChoiceDialog: ConfirmChoiceDialog by lazy {
        ConfirmChoiceDialog(mContext as Context)
    }

    internal val payHelper: PayHelper by lazy { PayHelper(mContext as Context) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewModel.searchStr.value = mSearchStr
        mBinding.recyclerView.adapter = mAdapter
        // An id missing from this list never reaches setOnItemChildClickListener, so these ids
        // must match the branches of the when in initListeners.
        mAdapter.addChildClickViewIds(
            R.id.tvMore,
            R.id.tvCancelOrder,
            R.id.tvFapiao,
            R.id.tvShouhou,
            R.id.tvBuyAgain,
            R.id.tvDelete,
            R.id.tvPay,
            R.id.tvBuyAgainRed,
            R.id.tvZhuchezheng,
            R.id.tvConfig,
            R.id.tv_copy_order_num,
            R.id.tvShouhouzhong,
            R.id.llWuliu,
            R.id.llWuliu2,
            R.id.tvExportOrder,
            R.id.tvGroupActivityButton
        )
        // Placeholder image and text shown when the order list is empty.
        mEmptyBinding.ivImage.setImageResource(R.mipmap.image_empty2_n)
        mEmptyBinding.tvText.text = "暂没有订单"
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        getOrderList()
    }

    /**
     * With recordCount 25 and pages of 10, page 0 sets 10 rows and more data stays allowed. Page 1
     * appends to reach 20, and page 2 appends to reach 25, after which setNoMoreData(true). A null
     * response on page 0 clears the list, and a null recordCount counts as 0, which ends paging.
     */
    private fun getOrderList() {
        // The trailing lambda gives the view model a way to stop both the refresh and the
        // load-more spinners.
        viewModel.getOrderList(mPage, mOrderStatus) {
            finishRefreshAndLoad()
        }.observe(mContext as LifecycleOwner) {
            if (mPage == 0) {
                mAdapter.setList(it?.orders)
            } else {
                // Appends only while fewer rows are loaded than recordCount, so a page that
                // arrives after the total is reached adds no rows.
                if (mAdapter.data.size < (it?.page?.recordCount ?: 0)) {
                    it?.orders?.let { it1 -> mAdapter.addData(it1) }
                }
            }
            mBinding.refreshView.setNoMoreData(mAdapter.data.size >= (it?.page?.recordCount ?: 0))
            mAdapter.setEmptyView(mEmptyBinding.root)
        }
    }

    /**
     * 刷新查询条件
     */
    fun refreshOrderScreenBean(mOrderScreenBean: OrderScreenBean) {
        // Stores the new filter on the view model, then reloads from the first page.
        viewModel.orderScreenBean = mOrderScreenBean
        requestData()
    }

    /**
     * Starts over from page 0. Pull-to-refresh and every action that changes an order call it.
     */
    fun requestData(isLoadShow: Boolean = true) {
        mPage = 0
        getOrderList()
    }

    override fun initObserve() {
        // Pushes the sub-user id to the adapter. The same value, or "" when unset, is passed when
        // opening order details.
        viewModel.subUserId.observe(mContext as LifecycleOwner) { mAdapter.refreshSubUserId(it) }
    }

    override fun initListeners() {
        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the fetch, so getOrderList requests the next page
                // and appends to the list.
                mPage++
                getOrderList()
            }
        })
        // Tapping a row opens the order detail screen for that order.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = (adapter.data[position] as OrderData)
            OrderDetailsActivity.startActivity(
                mContext as Context,
                data.orderId, viewModel.subUserId.value ?: ""
            )
        }
        // Dispatches row button taps by view id. tvBuyAgain and tvBuyAgainRed both lead to rePay.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = (adapter.data[position] as OrderData)
            when (view.id) {
                R.id.tvGroupActivityButton -> {
                    gapGroupActivity(data)
                }

                R.id.tvMore -> {
                    val list = data.moreList
                    // The popup appears only when the order has a moreList. Its click handler gets
                    // the order, this fragment and the popup itself.
                    if (list != null) {
                        val dialog = MoreListPopupWindow(
                            mContext as Context,
                            list
                        )
                        dialog.showUp(view)
                        dialog.setOnClick(OrderMoreListClick(data, this@MainOrderFragment, dialog))
                    }
                }

                R.id.tvCancelOrder -> {
                    cancelOrder(data)
                }

                R.id.tvFapiao -> {
                    getInvoice(data)
                }

                R.id.tvShouhou -> {
                    afterSale(data)
                }

                R.id.tvBuyAgain -> {
                    rePay(data)
                }

                R.id.tvDelete -> {
                    deleteOrder(data)
                }

                R.id.tvPay -> {
                    pay(data)
                }

                R.id.tvBuyAgainRed -> {
                    rePay(data)
                }

                R.id.tvZhuchezheng -> {
                    getRegistration(data)
                }

                R.id.tvConfig -> {
                    confirmOrder(data)
                }

                R.id.tv_copy_order_num -> {
                    AppUtils.copyToClipboard(data.orderId)
                    ToastUtils.showShort("订单编号复制成功")
                }

                R.id.tvShouhouzhong -> {
                    ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
                }

                R.id.llWuliu -> {
                    // With packageStatus 0 the order's own trackNumber is used, or "" when null.
                    // Otherwise the tracking number comes from the first routeInfoList entry.
                    if (data.packageStatus == 0) {
                        getRoute(data, data.trackNumber ?: "")
                    } else {
                        getRoute(
                            data,
                            data.routeInfoList!![0].trackNumber
                        )
                    }
                }

                R.id.llWuliu2 -> {
                    // The second logistics row uses the tracking number of the second
                    // routeInfoList entry.
                    getRoute(
                        data,
                        data.routeInfoList!![1].trackNumber
                    )
                }

                R.id.tvExportOrder -> {
                    exportOrder(data)
                }
            }
        }
    }

    private fun gapGroupActivity(data: OrderData) {
        // Missing group info becomes empty ids, which are still sent to the request.
        val mActivityId = data.groupActivityInfo?.activityId ?: ""
        val mRoundId = data.groupActivityInfo?.roundId ?: ""
        viewModel.multipleGroupActivityDetail(mActivityId, mRoundId)
            .observe(mContext as LifecycleOwner) {
                // No dialog is made while one is showing, or when the response or its activity is
                // null.
                if (mOrderDetailsGroupActivityDialog?.isShowing == true) return@observe
                if (it == null || it.activity == null) return@observe
                mOrderDetailsGroupActivityDialog =
                    OrderDetailsGroupActivityDialog(mContext as Context, true).apply {
                        setData(data.groupActivityInfo, it.activity)
                        show()
                    }

            }
    }

    internal fun exportOrder(checkData: OrderData) {
        if (mExportOrderDialog?.isShowing == true) return
        // Opens the download screen for this order id.
        OrderDownloadActivity.startActivity(mContext as Context, checkData.orderId)
    }

    internal fun exportDeliveryOrder(checkData: OrderData) {
        // Opens a PDF preview of the order's deliveryOrderFile, tagged "deliveryOrderFile".
        PdfShowActivity.startActivity(
            mContext as Context,
            "预览出库单",
            checkData!!.deliveryOrderFile,
            "deliveryOrderFile"
        )
    }

    internal fun getRoute(checkData: OrderData, trackNumber: String) {
        // Passes the receiver's address, name and phone along with the chosen tracking number to
        // the route screen.
        QueryRouteActivity.startActivity(
            mContext as Context,
            checkData.orderId,
            checkData.recAddr,
            checkData.recName,
            checkData.recTel,
            trackNumber
        )
    }

    /**
     * 订单取消提示
     */
    internal fun cancelOrder(checkData: OrderData) {

        if (mConfirmDialog?.isShowing == true) return
        // The elvis binds before the comparison, so a null related-id list counts as size 0 and
        // falls to the plain cancel path.
        if (checkData.implantDentureComposeFlag && checkData.implantDentureRelatedOrderIds?.size ?: 0 > 0) {
            mConfirmDialog = ConfirmDialog(mContext as Context).apply {
                setTitleStr("提示")
                setMessageStr("当前订单包含植体义齿特殊组合商品，当前订单取消会同步取消${checkData.implantDentureRelatedOrderIds!!.listToStr()}订单")
                setBtnLeft("取消", CancelOrderDismiss(this))
                setBtnRight("继续取消") {
                    mConfirmDialog?.dismiss()
                    // Passing false skips the second confirmation, because the user already
                    // confirmed through this warning.
                    doCancelOrder(checkData, false)
                }
                show()
            }
        } else {
            doCancelOrder(checkData, true)
        }
    }

    private fun doCancelOrder(checkData: OrderData, isShouldCheck: Boolean) {
        // Orders in state "1" or "9" are not cancelled directly; instead they open the web refund
        // page with the order id appended.
        if (checkData.state != "1" && checkData.state != "9") {
            if (isShouldCheck) {
                if (mConfirmDialog?.isShowing == true) return
                mConfirmDialog = ConfirmDialog(mContext as Context).apply {
                    setTitleStr("信息提示")
                    setMessageStr("是否要取消订单？")
                    setBtnLeft("取消", DoCancelOrderDismiss(this))
                    setBtnRight("确定") {
                        // Whatever value the cancel call emits, the dialog closes, a toast shows
                        // and the list reloads from page 0.
                        viewModel.cancelOrder(checkData.orderId).observe(
                            mContext as LifecycleOwner
                        ) {
                            this.dismiss()
                            ToastUtils.showShort("取消成功")
                            requestData()
                        }
                    }
                    show()
                }
            } else {
                // Unconfirmed path, reached only from the combined-order warning, which the user
                // has already accepted.
                viewModel.cancelOrder(checkData.orderId).observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("取消成功")
                    requestData()
                }
            }
        } else {
            WebActivity.startActivity(
                mContext as Context,
                "订单取消",
                WebUrlString.instance.ORDER_REFUND + "/" + checkData.orderId
            )
        }
    }

    /**
     * 订单支付弹框
     */
    internal fun pay(checkData: OrderData) {
        // Online payment starts selected, followed by company transfer. The third option, paying
        // through another person, is added only when no order item has enqFlag == 1.
        val payTypeList = arrayListOf(
            PayTypeBean("在线支付", "1", true),
            PayTypeBean("公司转账", "0", false)
        )
        if (checkData.orderItems.firstOrNull { it.enqFlag == 1 } == null) {
            payTypeList.add(PayTypeBean("他人代付", "1", false))
        }
        viewModel.getOrderDetails(checkData.orderId).observe(mContext as LifecycleOwner) { orderDetailBean ->
            val accountAction = PayTypeChooser(checkData, kotlin.jvm.internal.Ref.ObjectRef<ArrayList<PayTypeBean>>().apply { element = payTypeList }, this@MainOrderFragment, orderDetailBean)
            viewModel.getUserAccount().observe(mContext as LifecycleOwner) { account ->
                accountAction(account)
            }
        }
    }

    internal fun showPayDialog(
        checkData: OrderData,
        orderDetailBean: OrderDetailsBean,
        payTypeList: ArrayList<ChoicePayTypeBean>,
        currency: Double
    ) {
        if (mChoicePayTypeForWebDialog?.isShowing == true) return

        // The countdown value is passed only when the detail says to show it. Otherwise -1 is
        // passed.
        val remainPayExpireTimeMillis =
            if (orderDetailBean.showCountDownTime) orderDetailBean.orderMain.remainPayExpireTimeMillis else -1L
        mChoicePayTypeForWebDialog = ChoicePayTypeForWebNewDialog(
            mContext as Context,
            remainPayExpireTimeMillis,
            checkData!!.subtotal,
            checkData!!.orderItems.size.toString(),
            "",
            payTypeList
        ) { data ->
            mChoicePayTypeForWebDialog?.release()
            // Choice "5" compares the balance with the order subtotal parsed as a Double. A
            // balance of 100.0 against a subtotal of "120.50" shows the shortage toast and opens
            // recharge.
            if (data.id == "5" && currency < checkData!!.subtotal.toDouble()) {
                //余额不足
                ToastUtils.showShort("励齿币余额不足,请充值")
                RechargeActivity.startActivity(mContext!!)
            } else {
                if (data.id == "0") {
                    // For choice "0", an order already set to payType "0" goes straight to the
                    // company-transfer screen. Any other order first has its pay type changed
                    // through modifyPayType2, then proceeds to toPay.
                    if (checkData.payType == "0") {
                        //公司转账
                        CompanyPaySuccessForChangeActivity.startActivity(
                            mContext as Activity,
                            checkData.orderId
                        )
                    } else {
                        viewModel.modifyPayType2(checkData.orderId, data.id).observe(
                            mContext as LifecycleOwner
                        ) {
                            toPay(checkData.orderId, data.type)
                        }
                    }
                } else {
                    toPay(checkData.orderId, data.type)
                }
            }
        }
        mChoicePayTypeForWebDialog?.show()

    }

    /**
     * 再次购买
     */
    internal fun rePay(checkData: OrderData) {
        // Group-activity orders open the group detail web page built from the first item's sku and
        // pdCode, and nothing happens when the order has no items. Other orders go through
        // buyAgain and then shopCartAdd.
        if (checkData.groupActivityInfo != null) {
            if (checkData.orderItems.isNotEmpty()) {
                val orderItemsBean = checkData.orderItems[0]
                WebActivity.startActivity(
                    mContext as Context,
                    "",
                    WebUrlString.instance.WEB_TUAN_DETAIL + "?activityId=${checkData.groupActivityInfo!!.activityId}&sku=${orderItemsBean.productSku}&pdCode=${orderItemsBean.pdCode}&roundId=${checkData.groupActivityInfo!!.roundId}"
                )
            }
        } else {
            viewModel.buyAgain(checkData.orderId).observe(mContext as LifecycleOwner) {
                // A null buyAgain result stops the flow, so nothing is added to the cart.
                if (it != null) {
                    viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner) {
                        // Posted before the dialog guard, so the cart list and count refresh even
                        // when a dialog is already showing.
                        LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                        if (mConfirmDialog?.isShowing == true) return@observe
                        mConfirmDialog = ConfirmDialog(mContext as Context).apply {
                            setTitleStr("信息提示")
                            setMessageStr("已将商品添加至购物车，是否\n前往购物车查看")
                            setBtnLeft("稍后再看", RePayDismiss(this))
                            setBtnRight("前往下单", RePayGoToCart(this))
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 售后
     */
    internal fun afterSale(checkData: OrderData) {
        // The after-sale web page opens once checkOrderAfter emits, whatever value it carries.
        viewModel.checkOrderAfter(checkData.orderId).observe(mContext as LifecycleOwner) {
            WebActivity.startActivity(
                mContext as Context, "我的订单",
                WebUrlString.instance.REQUEST_AFTERSALE + "/" + checkData.orderId
            )
        }
    }

    /**
     * 确认收货
     */
    internal fun confirmOrder(checkData: OrderData) {
        if (mConfirmDialog?.isShowing == true) return
        mConfirmDialog = ConfirmDialog(mContext as Context).apply {
            setTitleStr("信息提示")
            setMessageStr("是否确认收货？")
            setBtnLeft("取消", ConfirmOrderDismiss(this))
            setBtnRight("确定") {
                // Closing the dialog, the toast and the reload happen only after receiveOrder
                // emits.
                viewModel.receiveOrder(checkData.orderId).observe(
                    mContext as LifecycleOwner
                ) {
                    this.dismiss()
                    ToastUtils.showShort("确认收货成功")
                    requestData()
                }
            }
            show()
        }
    }

    /**
     * 查看发票
     */
    internal fun getInvoice(checkData: OrderData) {
        viewModel.invoiceList(checkData.orderId).observe(mContext as LifecycleOwner) {
            if (mConfirmDialog?.isShowing == true) return@observe

            // Null or empty results show the "not issued yet" notice. One invoice opens its PDF
            // directly, and several open the invoice list screen.
            if (it?.size ?: 0 == 0) {
                mConfirmDialog = ConfirmDialog(mContext as Context).apply {
                    setTitleStr("信息提示")
                    setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                    setBtnRight("我知道了", GetInvoiceDismiss(this))
                    show()
                }
            } else {
                it?.let { it1 ->
                    if (it!!.size == 1) {
                        PdfShowActivity.startActivity(
                            mContext as Context,
                            "预览发票",
                            it1[0].invoiceFile,
                            "invoice"
                        )
                    } else {
                        InvoiceListActivity.startActivity(
                            mContext as Context,
                            checkData.orderId
                        )
                    }
                }

            }
        }
    }

    /**
     * 删除订单
     */
    internal fun deleteOrder(checkData: OrderData) {
        if (mConfirmDialog?.isShowing == true) return

        mConfirmDialog = ConfirmDialog(mContext as Context).apply {
            setTitleStr("信息提示")
            setMessageStr("订单删除后将无法找回，是否确认？")
            setBtnLeft("再想想看", DeleteOrderDismiss(this))
            setBtnRight("删除订单") {
                // Closing the dialog, the toast and the reload happen only after removeOrder
                // emits.
                viewModel.removeOrder(checkData.orderId).observe(
                    mContext as LifecycleOwner
                ) {
                    this.dismiss()
                    ToastUtils.showShort("删除成功")
                    requestData()
                }
            }
            show()
        }
    }

    /**
     * 注册证
     */
    internal fun getRegistration(checkData: OrderData) {

        // Opens the same detail screen as tapping the row.
        OrderDetailsActivity.startActivity(
            mContext as Context, checkData.orderId, viewModel.subUserId.value ?: ""
        )
    }

    /**
     * Order id of the last payment started through toPay. It stays empty until then, so the
     * "pay_order" handler ignores events before any payment.
     */
    private var orderId = ""
    private fun toPay(mOrderId: String, payType: String) {
        orderId = mOrderId
        // The payment runs in a coroutine launched by the view model, and payByType receives the
        // chosen type and the order id.
        viewModel.launchUI { payByType(payType, mOrderId) }
    }

    /**
     * PayTask.pay runs on Dispatchers.IO because the SDK call blocks until payment ends. The raw
     * result string is logged and returned. A null bean passes a null body.
     */
    internal suspend fun aliPay(bean: AliPayBean?): String {
        lateinit var result: String
        withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            result = alipay.pay(bean?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    internal fun gotoPaySuccess(orderId: String) {
        // An empty lottery URL in the home config opens the native success screen. Otherwise the
        // web page URL is the base web URL, then the configured path, then the order id.
        val homeConfigBean = HomeConfigUtils.instance.homeConfigBean
        val orderSuccessLotteryUrl = homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
        if (StringUtils.isEmpty(orderSuccessLotteryUrl)) {
            NewPaySuccessActivity.startActivity(mContext as Activity, orderId)
        } else {
            WebActivity.startActivity(
                mContext as Context,
                "",
                AppConfigUtils.instance.baseWebUrl + orderSuccessLotteryUrl + orderId
            )
        }
        // Reloads from page 0 so the paid order shows its new state.
        requestData()
    }

    fun reStart() {
        // payStatus "1" on the stored order counts as paid. Any other value, including a null
        // detail, shows the cancelled toast.
        if (isGotoShouqianba) {
            viewModel.orderDetail(orderId).observe(mContext as LifecycleOwner) {
                isGotoShouqianba = false
                if (it?.orderMain?.payStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess(orderId)
                } else {
                    ToastUtils.showShort("取消支付")
                }
            }
        }
        // Refreshes the current page in place. Existing rows whose orderId matches a returned
        // order are updated through refreshData, so scroll position and earlier pages stay. Rows
        // not on page mPage keep their old data.
        viewModel.getOrderList(mPage, mOrderStatus) {
            finishRefreshAndLoad()
        }.observe(mContext as LifecycleOwner) {
            mAdapter.data.forEach { itemdata ->
                it?.orders?.forEach {
                    if (itemdata.orderId == it.orderId) {
                        itemdata.refreshData(it)
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initBus() {
        // Fired after an external payment completes, and it relies on orderId having been set by
        // toPay. Fragments that have not started a payment ignore it.
        LiveEventBus.get<String>("pay_order").observe(mContext as LifecycleOwner) {
            if (orderId.isEmpty()) return@observe
            gotoPaySuccess(orderId)
        }
        // Another screen posts this event to make the list reload from page 0.
        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
            .observe(mContext as LifecycleOwner) {
                requestData()
            }
    }

    override fun finishRefreshAndLoad() {
        // Stops both indicators, since either a refresh or a load-more may be running.
        mBinding.refreshView.finishLoadMore()
        mBinding.refreshView.finishRefresh()
    }

    companion object {
        const val TAG = "MainOrderFragmenttag"
        /**
         * The argument keys must match the ones read in onCreate.
         */
        fun newInstance(orderStatus: String, searchStr: String = ""): MainOrderFragment {
            val fragment = MainOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            bundle.putString("searchStr", searchStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the hosting activity's store. The !! throws when the fragment has no activity.
     */
    override val viewModelStore: ViewModelStore
        get() = activity?.viewModelStore!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // A missing argument leaves an empty status or search string.
            mOrderStatus = arguments.getString("orderStatus") ?: ""
            mSearchStr = arguments.getString("searchStr") ?: ""
        }
    }

}
