/*
 * Shows one order's details. The order id and optional sub-user id come from the launching Intent.
 * The view model's order query then fills a RecyclerView of order items, plus an inflated header
 * (status, address, logistics, group-buy widget) and footer (amounts, invoice, warehouse, transfer
 * details). Every load rebuilds the bottom action bar from the server's regularList keys. Each
 * button calls a method here that opens a confirm dialog, a web page or another activity, or calls
 * the view model. Actions that change the order post to a LiveEventBus refresh channel, which this
 * screen also observes to rerun initData. orderDetailBean, replaced on every load, is the state
 * all click handlers read.
 */
package com.alnenex.lichi.ui.order_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.ui.order_details.toPay as toPayBy
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityOrderDetailsBinding
import com.alnenex.lichi.databinding.FootOrderDetailsBinding
import com.alnenex.lichi.databinding.HeadOrderDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmptyOrPrice0
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.OrderDetailsHelper
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity
import com.alnenex.lichi.ui.order.NewPaySuccessActivity
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.OrderItem
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order_details.adapter.OrderDetailsAdapter
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean
import com.alnenex.lichi.ui.order_details.dialog.AptitudeDownloadForGoodsDialog
import com.alnenex.lichi.ui.order_details.dialog.AptitudeSendEmailDialog
import com.alnenex.lichi.ui.order_details.dialog.AptitudeSendEmailForTipsDialog
import com.alnenex.lichi.ui.order_details.dialog.ExportOrderDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderPriceDetailsDialog
import com.alnenex.lichi.ui.order_details.viewModel.OrderDetailsViewModel
import com.alnenex.lichi.ui.order_details.widget.OrderDetailsGroupWidget
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ChoicePayTypeForWebNewDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.CreateMessageDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.alnenex.lichi.view.dialog.ZhOrderDetailsDialog
import com.alnenex.lichi.view.pop.MoreListPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailsActivity :
    NewBaseVMActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {
    //支付类型选择
    private var choicePayTypeForWebDialog: ChoicePayTypeForWebNewDialog? = null

    //确认弹窗
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Kept so that a second tap on the same child view while this dialog is showing is ignored
     * instead of stacking another dialog.
     */
    private var zhOrderDetailsDialog: ZhOrderDetailsDialog? = null

    /**
     * Wall-clock millis at which the payment window closes, set on each load as now plus
     * remainPayExpireTimeMillis. showPayDialog subtracts the current time to get the countdown.
     * Example: loaded at 1000 with 60000 remaining gives 61000, and a dialog opened at 21000
     * receives 40000.
     */
    private var payTimeEnd: Long = 0

    //底部按钮
    private val bottomButtonList = ArrayList<TextView>()

    /**
     * Created lazily on first access in initView, which also attaches the header and footer
     * bindings to it as header and footer views.
     */
    private val listAdapter: OrderDetailsAdapter by lazy {
        OrderDetailsAdapter()
    }

    //商品帮助类
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    //头布局
    val mHeadViewBinding: HeadOrderDetailsBinding by lazy {
        // Inflated with a null parent because the root is handed to the adapter as a header view,
        // not attached to the activity layout directly.
        HeadOrderDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    //脚布局
    val mFootViewBinding: FootOrderDetailsBinding by lazy {
        // Inflated the same way as the header and given to the adapter as its footer; initData
        // writes all amounts, invoice and payment rows into it.
        FootOrderDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Used only in pay to turn the PayTypeBean list into the ChoicePayTypeBean list the payment
     * dialog takes.
     */
    private val orderHelper: OrderHelper by lazy { OrderHelper() }
    val payHelper: PayHelper by lazy { PayHelper(mContext) }

    /**
     * Sets up the list only; no order data is shown until initData's observer fires.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = listAdapter
        listAdapter.setFooterView(mFootViewBinding.root)
        listAdapter.setHeaderView(mHeadViewBinding.root)
        // Only the ids registered here reach setOnItemChildClickListener in initListeners. A new
        // clickable view in the item layout must be added both here and to that listener's when.
        listAdapter.addChildClickViewIds(
            R.id.tvZhMore,
            R.id.tv_goods_certificate,
            R.id.llBuyPointGive,
            R.id.tvTag114Name,
            R.id.tvGoodsTitle
        )
        // The warehouse row is shown only when LocationUtils reports exactly "GZ". initData
        // applies this rule again and can still hide the row when the order has no warehouse name.
        if ("GZ" == LocationUtils.getLocation()) {
            mFootViewBinding.llChang.show()
        } else {
            mFootViewBinding.llChang.hide()
        }
        // Sends a page-view analytics event each time the view is initialised.
        NewSensorEventHelper.pageView("订单", "订单详情页", "Order_Details_View")
    }


    //是否显示优惠详情
    private fun isShowYouhuiDetails(orderDetailsBean: OrderDetailsBean): Boolean {
        // The discount details row is hidden only when all three hold: no promotion other than
        // FULL_GIFT or FULL_PURCHASE, points money empty or zero, and coupon money empty or zero.
        // A null orderPromotion counts as zero promotions. Example: one FULL_GIFT promotion,
        // integralMoney empty and couponMoney "0" give a filtered size of 0, so the result is
        // false.
        var isShow = true
        if ((orderDetailsBean.orderPromotion?.filter { it.type != "FULL_GIFT" && it.type != "FULL_PURCHASE" }?.size ?: 0) <= 0 && orderDetailsBean.integralMoney.isEmptyOrPrice0() && orderDetailsBean.couponMoney.isEmptyOrPrice0()) {
            isShow = false
        }
        return isShow
    }

    /**
     * 刷新按钮宽度
     * */
    private fun refreshBottomButtonWidth() {
        // Every visible bottom button gets the same size, chosen only by how many there are. Four
        // or more get dp_60 width with sp_13 text, and fewer get dp_80 with sp_15. getDimension
        // already returns pixels, so the text size is set in COMPLEX_UNIT_PX to avoid scaling
        // twice.
        val size = bottomButtonList.size
        bottomButtonList.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width =
                resources.getDimensionPixelSize(if (size >= 4) R.dimen.dp_60 else R.dimen.dp_80)
            it.layoutParams = layoutParams
            it.requestLayout()
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mContext.resources.getDimension(if (size >= 4) R.dimen.sp_13 else R.dimen.sp_15)
            )
        }
    }

    /**
     * Called from the base class, from onRestart, from the refresh bus events and from the group
     * widget callback. The observer redraws the whole screen from the returned bean. Everything
     * after the header list setup sits in one try block, so an exception there is logged and the
     * footer updates after it are skipped for that load.
     */
    override fun initData(isLoadShow: Boolean) {
        viewModel.orderDetail().observe(mContext as LifecycleOwner) {
            // Hidden as soon as any result arrives, including a null one.
            mBinding.view.hide()
            // Assigned before the null check, so a null result clears the bean that the click
            // handlers read.
            orderDetailBean = it
            it?.let {
                LogUtils.d("hthththt", "it.orderMain.recName->${it.orderMain.recName}")
                //已付款状态下，显示需要修改收货地址
                if ("1" == it.orderMain.orderStatus) {
                    if ("秒杀用户" == it.orderMain.recName)
                        mHeadViewBinding.viewShouldChangeAddress.show()
                    else
                        mHeadViewBinding.viewShouldChangeAddress.hide()
                    if ("直播间秒杀未填写发票" == it.userInvoice.companyName)
                        mFootViewBinding.viewShouldChangeCoupon.show()
                    else
                        mFootViewBinding.viewShouldChangeCoupon.hide()
                }
                //支付结束时间
                payTimeEnd = System.currentTimeMillis() + it.orderMain.remainPayExpireTimeMillis
                mHeadViewBinding.orderDetailsStatusView.setData(it, viewModel)
                mHeadViewBinding.orderDetailsAddressView.setData(
                    it, viewModel.subUserId.value
                )
                mHeadViewBinding.tvOrderNum.text = "订单号：${it.orderMain.orderId}"
                // Re-set on each load so the copy button copies the order id of the most recent
                // result.
                mHeadViewBinding.tvCopyOrderNum.setOnClickFastListener {
                    ClipboardUtils.copyText(it.orderMain.orderId)
                    ToastUtils.showShort("复制成功")
                }
                // Status and group info are handed to the adapter before setList supplies the
                // rows.
                listAdapter.setData(it.orderMain.orderStatus, it.groupActivityInfo)
                listAdapter.setList(it.orderItems)
                try {
                    mFootViewBinding.tvPayPrice2.text = "¥${AppUtils.DecimalFormat(it.orderMain.amount)}"
                    if (isShowYouhuiDetails(it)) {
                        mFootViewBinding.llYouhuiDetails.show()
                    } else {
                        mFootViewBinding.llYouhuiDetails.hide()
                    }
                    //优惠金额
                    val realDiscountAmount = OrderDetailsHelper.getRealDiscountAmount(it)
                    mFootViewBinding.tvYouhuiPrice.text = "¥${AppUtils.DecimalFormat(Math.abs(realDiscountAmount.toDouble()))}"
                    //运费
                    mFootViewBinding.tvExpressFee.text = "¥${AppUtils.DecimalFormat(it.orderMain.expressFee)}"
                    mFootViewBinding.tvCreateTime.text = TimeUtils.millis2String(it.orderMain.createTime)
                    mFootViewBinding.tvGoodsSize.text = "${it.orderItems.size}件"

                    // Applied again here because an earlier load may have hidden the row. The
                    // send-out warehouse name wins over the submit-order warehouse name. When both
                    // are empty, the row is hidden whatever the location.
                    if ("GZ" == LocationUtils.getLocation()) {
                        mFootViewBinding.llChang.show()
                    } else {
                        mFootViewBinding.llChang.hide()
                    }
                    if (!StringUtils.isEmpty(it.orderMain.sendOutWarehouseName)) {
                        mFootViewBinding.tvChangeTitle.text = "发货仓库"
                        mFootViewBinding.tvChang.text = it.orderMain.sendOutWarehouseName
                    } else if (!StringUtils.isEmpty(it.orderMain.submitOrderWarehouseName)) {
                        mFootViewBinding.tvChangeTitle.text = "下单仓库"
                        mFootViewBinding.tvChang.text = it.orderMain.submitOrderWarehouseName
                    } else {
                        mFootViewBinding.llChang.hide()
                    }

                    // A blank remark shows as empty text. mOrderRemark keeps the raw remark
                    // (whitespace included) and turns only null into "".
                    mFootViewBinding.tvBeizhu.text =
                        if (it.orderMain.remark.isNullOrBlank()) "" else it.orderMain.remark
                    mOrderRemark = it.orderMain.remark ?: ""

                    mFootViewBinding.tvFapiao.text = it.orderMain.invoiceName
                    mFootViewBinding.tvFapiaoGongs.text = it.orderMain.invoiceTitle

                    // The link to the invoice list appears only when electronicInvoiceStatus is 4,
                    // orderStatus is "4" and the invoice type is ELECTRONIC_INVOICE or
                    // FULLPOWER_INVOICE, all at once.
                    if (it.orderMain.electronicInvoiceStatus == 4 && "4" == it.orderMain.orderStatus && ("ELECTRONIC_INVOICE" == it.orderMain.invoiceType || "FULLPOWER_INVOICE" == it.orderMain.invoiceType))
                        mFootViewBinding.tvGotoInvoiceList.show()
                    else
                        mFootViewBinding.tvGotoInvoiceList.hide()

                    //公司转账
                    if ("0" == it.orderMain.payType) {
                        mFootViewBinding.llZhuanzhang.show()
                        mFootViewBinding.tvZhuanzhangBank.text = it.orderMain.bankNo
                        mFootViewBinding.tvZhuanzhangZhanghao.text = it.orderMain.bankAccountNo
                        mFootViewBinding.tvZhuanzhangHang.text = it.orderMain.bankName
                        mFootViewBinding.tvZhuanzhangName.text = it.orderMain.bankAccountName
                    }
                    // All bottom buttons are hidden first, and only those named in this load's
                    // regularList are shown again, so buttons from an earlier load do not linger.
                    mBinding.tvMore.hide()
                    mBinding.tvCancelOrder.hide()
                    mBinding.tvDeleteOrder.hide()
                    mBinding.tvFapiao.hide()
                    mBinding.tvShouhou.hide()
                    mBinding.tvBuyAgain.hide()
                    mBinding.tvConfigOrder.hide()
                    mBinding.tvPayOrder.hide()
                    mBinding.tvZhuchezheng.hide()
                    mBinding.tvShouhouzhong.hide()
                    mBinding.tvExportOrder.hide()
                    mBinding.tvDeliveryOrder.hide()
                    // The whole bar is hidden when both moreList and regularList are null or
                    // empty.
                    if (it.orderMain.moreList?.size ?: 0 == 0 && it.orderMain.regularList?.size ?: 0 == 0) {
                        mBinding.llBottomButton.hide()
                    } else {
                        mBinding.llBottomButton.show()
                    }
                    if ((it.orderMain.moreList?.size ?: 0) > 0) {
                        mBinding.tvMore.show()
                    } else {
                        mBinding.tvMore.hide()
                    }
                    // Refilled in regularList order so refreshBottomButtonWidth counts only this
                    // load's buttons. Unknown keys are ignored, and a repeated key adds the same
                    // view again, so it counts twice toward the width rule.
                    bottomButtonList.clear()
                    // Each known key maps to one fixed button. The button label comes from the
                    // server's name, not from the layout.
                    it.orderMain.regularList?.forEachIndexed { index, it ->
                        when (it.key) {
                            "OFF_ORDER" -> {
                                mBinding.tvCancelOrder.text = it.name
                                mBinding.tvCancelOrder.show()
                                bottomButtonList.add(mBinding.tvCancelOrder)
                            }
                            "ON_PAY" -> {
                                mBinding.tvPayOrder.text = it.name
                                mBinding.tvPayOrder.show()
                                bottomButtonList.add(mBinding.tvPayOrder)
                            }
                            "CONFIRM_GOODS" -> {
                                mBinding.tvConfigOrder.text = it.name
                                mBinding.tvConfigOrder.show()
                                bottomButtonList.add(mBinding.tvConfigOrder)
                            }
                            "VIEW_CERTIEICATE" -> {
                                mBinding.tvZhuchezheng.text = it.name
                                mBinding.tvZhuchezheng.show()
                                bottomButtonList.add(mBinding.tvZhuchezheng)
                            }
                            "VIEW_INVOICE" -> {
                                mBinding.tvFapiao.text = it.name
                                mBinding.tvFapiao.show()
                                bottomButtonList.add(mBinding.tvFapiao)
                            }
                            "AFTER_SALES" -> {
                                mBinding.tvShouhou.text = it.name
                                mBinding.tvShouhou.show()
                                bottomButtonList.add(mBinding.tvShouhou)
                            }
                            "BUY_AGAIN" -> {
                                mBinding.tvBuyAgain.text = it.name
                                mBinding.tvBuyAgain.show()
                                bottomButtonList.add(mBinding.tvBuyAgain)
                            }
                            "AFTER_SALE_ING" -> {
                                mBinding.tvShouhouzhong.text = it.name
                                mBinding.tvShouhouzhong.show()
                                bottomButtonList.add(mBinding.tvShouhouzhong)
                            }
                            "DELETE_ORDER" -> {
                                mBinding.tvDeleteOrder.text = it.name
                                mBinding.tvDeleteOrder.show()
                                bottomButtonList.add(mBinding.tvDeleteOrder)
                            }
                            "EXPORT_ORDER" -> {//导出订单
                                mBinding.tvExportOrder.text = it.name
                                mBinding.tvExportOrder.show()
                                bottomButtonList.add(mBinding.tvExportOrder)
                            }
                            "DELIVERY_ORDER" -> {//下载发货单
                                mBinding.tvDeliveryOrder.text = it.name
                                mBinding.tvDeliveryOrder.show()
                                bottomButtonList.add(mBinding.tvDeliveryOrder)
                            }
                        }
                    }
                    // Must run after the list above is rebuilt, since the width depends on its
                    // final size.
                    refreshBottomButtonWidth()
                    // Passes carrier, tracking number and route list, plus package status and
                    // route text, to the address view for its logistics section.
                    mHeadViewBinding.orderDetailsAddressView.setQueryRouteData(
                        QueryRouteBean(
                            it.orderMain.expressCompany, it.orderMain.trackNumber, it.routeInfo?.toMutableList()
                        ), it.routeInfoList, it.packageStatus, it.routeContent, viewModel.orderId.value
                    )
                    // Shown only when payType is non-empty. The label comes from PayTypeHelper,
                    // which also takes agentPayTag into account.
                    if (it.orderMain.payType.isNoEmpty()) {
                        mFootViewBinding.llPayType.show()
                        mFootViewBinding.tvPayType.text = PayTypeHelper.getPayTypeStrForOrderDetails(
                            it.orderMain.payType,
                            it.orderMain.agentPayTag
                        )
                    } else {
                        mFootViewBinding.llPayType.hide()
                    }
                    if (it.orderMain.amount.isNoEmpty()) {
                        mFootViewBinding.llPayPrice.show()
                        mFootViewBinding.tvPayPrice.text = "¥${AppUtils.DecimalFormat(it.orderMain.amount)}"
                    } else {
                        mFootViewBinding.llPayPrice.hide()
                    }
                    // A payTime of zero or less means no payment time, and the row is hidden.
                    if (it.orderMain.payTime > 0) {
                        mFootViewBinding.llPayTime.show()
                        mFootViewBinding.tvPayTime.text = TimeUtils.millis2String(it.orderMain.payTime)
                    } else {
                        mFootViewBinding.llPayTime.hide()
                    }
                    // The remark-more icon starts hidden on every load. Only status "6" shows it
                    // again, and only when channel is not "mgt" and no sub-user id is set.
                    mFootViewBinding.ivBeizhuMore.hide()
                    // Shown for electronic or full-power invoices, or for status "6". The when
                    // below hides it again for "5" and "7", so status "6" with a paper invoice
                    // type still shows it.
                    if (it.orderMain.invoiceType == "ELECTRONIC_INVOICE" || it.orderMain.invoiceType == "FULLPOWER_INVOICE" || it.orderMain.orderStatus == "6") {
                        mFootViewBinding.tvShowInvoice.show()
                    } else {
                        mFootViewBinding.tvShowInvoice.hide()
                    }
                    when (it.orderMain.orderStatus) {
                        "5" -> {
                            //待签收
                            mFootViewBinding.tvShowInvoice.hide()
                        }
                        "6" -> {
                            //已签收
                            if (it.orderMain.channel != "mgt" && StringUtils.isEmpty(viewModel.subUserId.value)) {
                                mFootViewBinding.ivBeizhuMore.show()
                            }
                        }
                        "7" -> {
                            //待售后
                            mFootViewBinding.tvShowInvoice.hide()
                        }
                    }
                    //拼团数据
                    val isShowShowGroupActivity = if (StringUtils.isEmpty(viewModel.subUserId.value)) {
                        it.groupActivityInfo != null && it.groupActivityInfo?.isShowShowGroupActivity() == true
                                && ((it.orderMain.orderStatus == "1" || it.orderMain.orderStatus == "9" || it.orderMain.orderStatus == "5")
                                || (it.orderMain.orderStatus == "6" && "0" == it.orderMain.payType)
                                )
                    } else
                        false
                    LogUtils.d(
                        TAG,
                        "orderStatus->${it.orderMain.orderStatus}   payType->${it.orderMain.payType}    groupActivityInfo?.isShowShowGroupActivity()->${it.groupActivityInfo?.isShowShowGroupActivity()}    groupActivityInfo?.groupStatus()->${it.groupActivityInfo?.groupStatus}  isShowShowGroupActivity->${isShowShowGroupActivity}"
                    )
                    if (isShowShowGroupActivity) {
                        // The group detail request is observed inside the order observer. Each
                        // load that passes the check starts a new request and passes its data to
                        // ShowGroupActivityWidget together with this bean.
                        viewModel.multipleGroupActivityDetail(
                            it.groupActivityInfo?.activityId ?: "",
                            it.groupActivityInfo?.roundId ?: ""
                        ).observe(mContext as LifecycleOwner) { data ->
                            ShowGroupActivityWidget(this, it).invoke(data)
                        }
                    } else {
                        // Hidden explicitly so a widget shown on an earlier load does not stay
                        // visible.
                        mHeadViewBinding.widgetOrderDetailsGroupActivity.hide()
                    }
                } catch (e: Exception) {
                    // Any exception in the footer and button setup is only logged; the screen
                    // keeps whatever was already drawn.
                    LogUtils.i(e)
                }
            }
        }
    }

    /**
     * Buttons reach the action methods below through setOnClickFastListener, so each listener is
     * attached once while the buttons' visibility changes per load.
     */
    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // Opens invoice details only after an order has loaded; before that the tap does nothing.
        mFootViewBinding.tvShowInvoice.setOnClickFastListener {
            orderDetailBean?.let {
                InvoiceDetailsActivity.startActivity(
                    mContext, viewModel.orderId.value, viewModel.subUserId.value
                )
            }
        }
        // Goes through the same flow as the bottom invoice button.
        mFootViewBinding.tvGotoInvoiceList.setOnClickFastListener {
            getInvoice()
        }
        // These three listeners are posted to MyApp.handler, so they are attached on a later
        // main-thread pass rather than during initListeners.
        MyApp.handler.post {
            mHeadViewBinding.orderDetailsAddressView.addChangeAddressListeners(StartAddressAction(this))
            mFootViewBinding.llBiezhu.setOnClickFastListener(ShowRemarkDialogAction(this))
            mFootViewBinding.llYouhuiDetails.setOnClickFastListener {
                showOrderPriceDetailsDialog()
            }
        }
        // For a group-buy order, a tap on a row opens the group-buy web page. The URL is built
        // from the activity and round ids plus the item's sku and pdCode. Other orders open native
        // goods details with the source label shown.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item: OrderItem = listAdapter.data[position]
            if (orderDetailBean?.groupActivityInfo != null) {
                WebActivity.startActivity(
                    mContext,
                    "",
                    "${WebUrlString.getInstance().WEB_TUAN_DETAIL}?activityId=${orderDetailBean?.groupActivityInfo!!.activityId}&sku=${item.productSku}&pdCode=${item.pdCode}&roundId=${orderDetailBean?.groupActivityInfo!!.roundId}"
                )
            } else {
                viewModel.gotoNewGoodsDetails(
                    mContext, item.pdCode, item.productSku, "订单详情", item.productImgPath
                )
            }
        }
        // Child clicks come only from the ids registered in initView.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: OrderItem = listAdapter.data[position]
            when (view.id) {
                // Does nothing when the item has no satisfiedTips.
                R.id.llBuyPointGive -> {
                    item.satisfiedTips?.let {
                        goodsDetailsHelper.buyPointGiveDetailsDialog(it)
                    }
                }
                // Builds a tag bean from the item's tag name with the fixed title and content from
                // Point114TipsHelper. A null tag name becomes "".
                R.id.tvTag114Name -> {
                    val bean = RecyclerTagBean(
                        item.tag114Name ?: "",
                        type = 3,
                        title = Point114TipsHelper.title,
                        content = Point114TipsHelper.content,
                        dialogType = 1
                    )
                    showPoint114TipsDialog(bean)
                }
                // The title reacts only for group-buy orders; otherwise the row click handles
                // navigation.
                R.id.tvGoodsTitle -> {
                    if (orderDetailBean?.groupActivityInfo != null) {
                        WebActivity.startActivity(
                            mContext,
                            "",
                            "${WebUrlString.getInstance().WEB_TUAN_DETAIL}?activityId=${orderDetailBean?.groupActivityInfo!!.activityId}&sku=${item.productSku}&pdCode=${item.pdCode}&roundId=${orderDetailBean?.groupActivityInfo!!.roundId}"
                        )
                    }
                }
                // Returns from the lambda only, skipping a second dialog while one is showing.
                R.id.tvZhMore -> {
                    if (zhOrderDetailsDialog?.isShowing == true)
                        return@setOnItemChildClickListener
                    zhOrderDetailsDialog = ZhOrderDetailsDialog(mContext, item)
                    zhOrderDetailsDialog?.show()

                }
                // The certificate list is requested on each tap; ShowAptitudeDownloadAction
                // receives the result together with the tapped item.
                R.id.tv_goods_certificate -> {
                    viewModel.getOrderCertificateList().observe(mContext as LifecycleOwner, ShowAptitudeDownloadAction(item, this))
                }
            }
        }
        // Cancel, pay, after-sale and the other bottom actions each delegate to one method below.
        mBinding.tvCancelOrder.setOnClickFastListener {
            cancelOrder()
        }
        //支付
        mBinding.tvPayOrder.setOnClickFastListener {
            pay()
        }
        //售后
        mBinding.tvShouhou.setOnClickFastListener {
            afterSale()
        }
        //再次购买
        mBinding.tvBuyAgain.setOnClickFastListener {
            rePay()
        }
        //查看发票
        mBinding.tvFapiao.setOnClickFastListener {
            getInvoice()
        }
        //确认收货
        mBinding.tvConfigOrder.setOnClickFastListener {
            confirmOrder()
        }
        //删除订单
        mBinding.tvDeleteOrder.setOnClickFastListener {
            deleteOrder()
        }
        //注册证
        mBinding.tvZhuchezheng.setOnClickFastListener {
            getRegistration()
        }
        //售后中
        mBinding.tvShouhouzhong.setOnClickFastListener {
        }
        //导出订单
        mBinding.tvExportOrder.setOnClickFastListener {
            exportOrder()
        }
        //下载发货单
        mBinding.tvDeliveryOrder.setOnClickFastListener {
            exportDeliveryOrder()
        }
        // When moreList is null, the tap does nothing. Otherwise the popup opens above the More
        // button, and OrderMoreListClick handles the picked entry with access to this activity and
        // the window.
        mBinding.tvMore.setOnClickFastListener {
            orderDetailBean?.orderMain?.moreList?.let { moreList ->
                val window = MoreListPopupWindow(mContext, moreList)
                window.showUp(mBinding.tvMore)
                window.setOnClick(OrderMoreListClick(moreList, this, window))
            }
        }
    }

    /**
     * Held so a second tap on a tag while its tips dialog is showing is ignored.
     */
    private var mPoint114TipsDialog: Point114TipsDialog? = null

    /**
     * Converts the tag bean to the form the tips dialog takes; the dialog's callback is empty.
     */
    private fun showPoint114TipsDialog(bean: RecyclerTagBean) {
        if (mPoint114TipsDialog?.isShowing == true)
            return
        val bean1 = BusinessGetTag114Bean.recyclerTagBean2BusinessGetTag114Bean(bean)
        mPoint114TipsDialog = Point114TipsDialog(mContext, bean1) {}
        mPoint114TipsDialog?.show()
    }

    /**
     * Held so that repeated taps on the discount row open only one price dialog.
     */
    private var orderPriceDetailsDialog: OrderPriceDetailsDialog? = null
    /**
     * Returns without a dialog when one is already showing, when the discount row is GONE, or when
     * no order has loaded yet.
     */
    fun showOrderPriceDetailsDialog() {
        if (orderPriceDetailsDialog != null && orderPriceDetailsDialog?.isShowing == true)
            return
        if (mFootViewBinding.llYouhuiDetails.visibility == View.GONE)
            return
        orderDetailBean?.let {
            orderPriceDetailsDialog =
                OrderPriceDetailsDialog(
                    mContext,
                    it.separateOrder,
                    it
                )
            orderPriceDetailsDialog?.show()
        }
    }


    private var mAptitudeSendEmailDialog: AptitudeSendEmailDialog? = null
    private var mAptitudeSendEmailForTipsDialog: AptitudeSendEmailForTipsDialog? = null

    /**
     * 发送邮箱弹窗
     * */
    fun showAptitudeSendEmailDialog() {
        // When the server returns an email and autoSendOrderCertificate is 1, the editable dialog
        // is skipped and the tips dialog is shown instead. Otherwise the email dialog opens with
        // the email or "", the auto-send flag, and folderType or -1. A null result opens it empty.
        viewModel.sendRecordGetInfo().observe(mContext as LifecycleOwner) {
            if (!StringUtils.isEmpty(it?.dataEmail) && it != null && it.autoSendOrderCertificate == 1) {//弹出 提示弹窗
                showAptitudeSendEmailTipsDialog(it.dataEmail, it.folderType)
                return@observe
            }
            if (mAptitudeSendEmailDialog?.isShowing == true)
                return@observe
            mAptitudeSendEmailDialog = AptitudeSendEmailDialog(
                mContext, it?.dataEmail ?: "", it != null && it.autoSendOrderCertificate == 1, it?.folderType ?: -1
            )
            mAptitudeSendEmailDialog?.let { dialog ->
                dialog.setCallBack(AptitudeSendEmailCallBack(this, dialog))
                dialog.show()
            }
        }
    }

    /**
     * 显示发送邮箱提示弹窗
     * */
    private fun showAptitudeSendEmailTipsDialog(dataEmail: String, folderType: Int) {
        // The tips dialog's click sends the certificates to the stored email with the chosen
        // emailId; the toast appears once the request emits.
        if (mAptitudeSendEmailForTipsDialog?.isShowing == true)
            return
        val dialog = AptitudeSendEmailForTipsDialog(mContext, dataEmail, folderType)
        mAptitudeSendEmailForTipsDialog = dialog
        mAptitudeSendEmailForTipsDialog?.let { dialog1 ->
            dialog1.setCallBack(object : AptitudeSendEmailForTipsDialog.CallBack {
                override fun onClick(emailId: Int) {
                    viewModel.sendRecordDownloadCertificate(
                        dataEmail,
                        1,
                        1,
                        emailId
                    ).observe(dialog1.mContext as LifecycleOwner) {
                        ToastUtils.showShort("发送成功")
                    }
                }
            })
            dialog1.show()
        }
    }

    /**
     * Holds the last created ExportOrderDialog, checked before exporting.
     */
    var mAptitudeDownloadForGoodsBinding: AptitudeDownloadForGoodsDialog? = null
    private var mExportOrderDialog: ExportOrderDialog? = null
    var messageDialog: CreateMessageDialog? = null
    /**
     * Replaced on each load in initData; every action method reads the current order from here.
     */
    var orderDetailBean: OrderDetailsBean? = null
    /**
     * When true, onRestart queries the order once more to report whether payment succeeded, then
     * resets it to false.
     */
    var isGotoShouqianba = false
    /**
     * Raw remark from the last load, "" when the server sent null.
     */
    var mOrderRemark = ""

    //取消订单
    fun cancelOrder() {
        // Ignored while another confirm dialog is open, since all confirms share this one field.
        if (confirmDialog?.isShowing == true)
            return
        // An implant-denture combo order with related orders first warns that those orders are
        // cancelled too and lists their ids. Continuing calls doCancelOrder(false), so the generic
        // confirm is skipped.
        val isImplantDentureComposeFlag = orderDetailBean?.orderMain?.implantDentureComposeFlag == true
        if (isImplantDentureComposeFlag && (orderDetailBean?.orderMain?.implantDentureRelatedOrderIds?.size ?: 0) > 0) {
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.setTitleStr("提示")
            confirmDialog?.setMessageStr("当前订单包含植体义齿特殊组合商品，当前订单取消会同步取消${orderDetailBean?.orderMain?.implantDentureRelatedOrderIds!!.listToStr()}订单")
            confirmDialog?.setBtnLeft("取消") {
                confirmDialog?.dismiss()
            }
            confirmDialog?.setBtnRight("继续取消") {
                confirmDialog?.dismiss()
                doCancelOrder(false)
            }
            confirmDialog?.show()
            return
        }
        doCancelOrder(true)
    }

    /**
     * Only status "1" or "9" opens the web refund page for this order id. Every other status
     * cancels in the app: with a confirm dialog when isShouldCheck is true, at once otherwise. A
     * successful cancel posts the refresh event, which reruns initData through initBus.
     */
    private fun doCancelOrder(isShouldCheck: Boolean) {
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        if (orderDetailBean?.orderMain?.orderStatus != "1" && orderDetailBean?.orderMain?.orderStatus != "9") {
            if (isShouldCheck) {
                if (confirmDialog?.isShowing == true)
                    return
                confirmDialog = ConfirmDialog(mContext)
                confirmDialog?.setTitleStr("信息提示")
                confirmDialog?.setMessageStr("是否要取消订单？")
                confirmDialog?.setBtnLeft("取消") {
                    confirmDialog?.dismiss()
                }
                confirmDialog?.setBtnRight("确定") {
                    // Returns from the button lambda if the order id has become null.
                    viewModel.orderId.value ?: return@setBtnRight
                    viewModel.cancelOrder().observe(confirmDialog!!.mContext as LifecycleOwner) {
                        confirmDialog!!.dismiss()
                        ToastUtils.showShort("取消成功")
                        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(viewModel.orderId.value)
                    }
                }
                confirmDialog?.show()
            } else if (viewModel.orderId.value != null) {
                viewModel.cancelOrder().observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("取消成功")
                    LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(viewModel.orderId.value)
                }
            }
            // The group widget's refresh callback is registered here, each time this branch runs.
            mHeadViewBinding.widgetOrderDetailsGroupActivity.setOnClick(object : OrderDetailsGroupWidget.OnClick {
                override fun shouldRefresh() {
                    initData()
                }
            })
        } else {
            // The web refund page takes the order id as a path segment after ORDER_REFUND.
            WebActivity.startActivity(
                mContext, "订单取消", WebUrlString.getInstance().ORDER_REFUND + "/" + viewModel.orderId.value
            )
        }
    }

    //支付
    fun pay() {
        // Starts with online payment (checked) and company transfer. The third option is added
        // only when no item has enqFlag 1; return@forEach only skips to the next item, but only
        // whether item is null matters.
        var payTypeList = arrayListOf<PayTypeBean>(
            PayTypeBean("在线支付", "1", true),//type 0-公司转账 1、在线支付 2、他人代付  在线支付还是第一个
            PayTypeBean("公司转账", "0", false),
        )
        var item: OrderItem? = null
        orderDetailBean?.orderItems?.forEach {
            if (it.enqFlag == 1) {
                item = it
                return@forEach
            }
        }
        if (item == null) {
            payTypeList.add(PayTypeBean("他人代付", "1", false))
        }
        // The account query decides the coin option. It is added only when currency is above zero,
        // with the balance in its label. Channel type 1 then replaces the whole list with online
        // payment alone, dropping that option too.
        viewModel.getUserAccount().observe(mContext as LifecycleOwner) { account ->
            if (account != null && account.currency > 0) {
                payTypeList.add(PayTypeBean("励齿币支付（账户余额：${AppUtils.DecimalFormat(account.currency.toString())}）", "5", false))
            }
            //渠道类型为1时只保留在线支付
            if (orderDetailBean?.orderMain?.channelType == 1) {
                payTypeList = arrayListOf(
                    PayTypeBean("在线支付", "1", true),
                )
            }
            // All options are unchecked, and then the one whose id equals the order's current
            // payType is checked. Example: payType "0" checks company transfer. If nothing
            // matches, none is checked.
            payTypeList.forEach { it1 ->
                it1.isCheck = false
            }
            payTypeList.find { it.id == orderDetailBean?.orderMain?.payType }?.isCheck = true
            val choicePayTypeList = orderHelper.getPayTypeList(payTypeList)
            // The coin option is enabled only when currencyFreeze is exactly 0. A null account
            // leaves it disabled, with empty tip texts.
            choicePayTypeList.forEach {
                if (it.type == "5") {
                    it.isEnable = account?.currencyFreeze == 0
                    it.disEnableTitle = account?.currencyFreezeTitle ?: ""
                    it.disEnableTips = account?.currencyFreezeTips ?: ""
                }
            }
            showPayDialog(
                choicePayTypeList, account?.currency ?: 0.0
            )
        }
    }

    /**
     * Returns without showing anything while the dialog is open, when the order id is empty, or
     * when no order has loaded.
     */
    private fun showPayDialog(payTypeList: ArrayList<ChoicePayTypeBean>, currency: Double) {
        if (choicePayTypeForWebDialog?.isShowing == true)
            return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        // The dialog gets the remaining millis when showCountDownTime is true and -1 otherwise,
        // plus the amount and item count.
        orderDetailBean?.let { bean ->
            choicePayTypeForWebDialog = ChoicePayTypeForWebNewDialog(
                mContext,
                if (orderDetailBean?.showCountDownTime == true) payTimeEnd - System.currentTimeMillis() else -1,
                bean.orderMain.amount,
                bean.orderItems.size.toString(),
                payTypeList = payTypeList,
            ) { data ->
                choicePayTypeForWebDialog?.release()
                // For the coin option (id "5") with a balance below the amount, the user gets a
                // toast and the recharge screen. Example: currency 50.0 and amount "80.00".
                // Company transfer opens the change page if the order is already on transfer;
                // otherwise it first switches the pay type on the server, then pays. All other
                // options pay at once.
                viewModel.orderId.value?.let { orderId ->
                    when {
                        data.id == "5" && currency < bean.orderMain.amount.toDouble() -> {
                            ToastUtils.showShort("励齿币余额不足,请充值")
                            RechargeActivity.startActivity(mContext)
                            return@ChoicePayTypeForWebNewDialog
                        }
                        data.id == "0" -> {
                            //type 0-公司转账 1、在线支付 2、他人代付
                            if (orderDetailBean?.orderMain?.payType == "0") {
                                CompanyPaySuccessForChangeActivity.startActivity(mContext as Activity, orderId)
                            } else
                                viewModel.modifyPayType2(data.id).observe(mContext as LifecycleOwner) {
                                    toPay(orderId, data.type)
                                }
                        }
                        else -> {
                            toPay(orderId, data.type)
                        }
                    }
                }
            }
            choicePayTypeForWebDialog?.show()
        }
    }


    /**
     * A combo order in status "9" is blocked with a toast. Otherwise the toPay extension, imported
     * as toPayBy, is called with payType first and orderId second.
     */
    private fun toPay(orderId: String, payType: String) {
        if (orderDetailBean?.orderMain?.implantDentureComposeFlag == true && orderDetailBean?.orderMain?.orderStatus == "9") {
            ToastUtils.showShort("当前订单包含植体义齿特殊组合商品，请按序付款")
        } else {
            toPayBy(payType, orderId)
        }
    }


    //再次购买
    fun rePay() {
        // For a group-buy order, the group-buy page opens for the first item and the method stops
        // there; with no items, nothing happens.
        if (orderDetailBean?.groupActivityInfo != null) {
            if (orderDetailBean?.orderItems.isNullOrEmpty().not()) {
                orderDetailBean!!.orderItems.let {
                    WebActivity.startActivity(
                        mContext,
                        "",
                        "${WebUrlString.getInstance().WEB_TUAN_DETAIL}?activityId=${orderDetailBean!!.groupActivityInfo!!.activityId}&sku=${it.get(0).productSku}&pdCode=${it.get(0).pdCode}&roundId=${orderDetailBean!!.groupActivityInfo!!.roundId}"
                    )
                }
            }
            return
        }
        // Otherwise the order's goods come from buyAgain and go into the cart. The cart refresh
        // event is posted, then a dialog offers to open the cart through RePayOpenCartAction.
        viewModel.orderId.value ?: return
        viewModel.buyAgain().observe(mContext as LifecycleOwner) {
            if (it != null) {
                viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner) {
                    //刷新购物车
                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                    // Returns from the cart-add observer only; the items are already added and the
                    // refresh is already posted.
                    if (confirmDialog?.isShowing == true)
                        return@observe
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.let { dialog ->
                        dialog.setTitleStr("信息提示")
                        dialog.setMessageStr("已将商品添加至购物车，是否\n前往购物车查看")
                        dialog.setBtnLeft("稍后再看") {
                            dialog.dismiss()
                        }
                        dialog.setBtnRight("前往下单", RePayOpenCartAction(dialog))
                        dialog.show()
                    }
                }
            }
        }
    }

    //查看物流
    fun getRoute() {
        // Shows a toast instead when no order has loaded; an empty string is passed for a null
        // order id.
        orderDetailBean?.let {
            QueryRouteActivity.startActivity(
                mContext,
                viewModel.orderId.value ?: "",
                it.orderMain.recAddr,
                it.orderMain.recName,
                it.orderMain.recTel,
                ""
            )
        } ?: ToastUtils.showShort("暂无物流信息")
    }

    //售后
    fun afterSale() {
        // The after-sale web page opens whenever checkOrderAfter emits, whatever value it carries.
        viewModel.checkOrderAfter().observe(mContext as LifecycleOwner) {
            WebActivity.startActivity(
                mContext,
                "我的订单",
                WebUrlString.getInstance().REQUEST_AFTERSALE + "/" + viewModel.orderId.value
            )
        }
    }

    //确认收货
    fun confirmOrder() {
        // Shares confirmDialog with the other actions, so only one of their confirms can be open
        // at a time.
        if (confirmDialog?.isShowing == true)
            return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        confirmDialog = ConfirmDialog(mContext)
        confirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否确认收货？")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("确定") {
                viewModel.orderId.value?.let {
                    // After the server confirms receipt, the refresh event reloads both the order
                    // list and this screen.
                    viewModel.receiveOrder(it).observe(dialog.mContext as LifecycleOwner) {
                        dialog.dismiss()
                        ToastUtils.showShort("确认收货成功")
                        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(viewModel.orderId.value)
                    }
                }
            }
            dialog.show()
        }
    }

    //发票列表
    fun getInvoice() {
        // A null or empty list shows a not-issued notice. Exactly one invoice opens its file in
        // the PDF preview, and two or more open the invoice list for this order.
        viewModel.invoiceList().observe(mContext as LifecycleOwner) {
            if (confirmDialog?.isShowing == true)
                return@observe
            if ((it?.size ?: 0) == 0) {
                confirmDialog = ConfirmDialog(mContext)
                confirmDialog?.let { dialog ->
                    dialog.setTitleStr("信息提示")
                    dialog.setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                    dialog.setBtnRight("我知道了") {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            } else if (it != null && it.size == 1) {
                PdfShowActivity.startActivity(mContext, "预览发票", it[0].invoiceFile, "invoice")
            } else if (it != null) {
                viewModel.orderId.value?.let {
                    InvoiceListActivity.startActivity(mContext, it)
                }
            }
        }
    }

    /**
     * When the return follows an external payment, a separate order query reports success
     * (payStatus "1", then the success page) or cancellation. initData runs in both cases, so the
     * order is queried twice.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            viewModel.orderDetail().observe(mContext as LifecycleOwner) {
                isGotoShouqianba = false
                if (it?.orderMain?.payStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    viewModel.orderId.value?.let { it1 -> gotoPaySuccess(it1) }
                } else
                    ToastUtils.showShort("取消支付")
            }
        }
        initData()
    }

    /**
     * PayTask.pay blocks, so it runs on Dispatchers.IO; the caller resumes on its own dispatcher
     * with the raw result string. A null bean passes a null body.
     */
    suspend fun aliPay(it: AliPayBean?): String {
        val result = withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(it?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    //支付成功后：配置了缺省页地址则跳转该地址，否则跳转支付成功页
    fun gotoPaySuccess(orderId: String) {
        //获取 订单支付成功缺省页 地址
        val orderSuccessLotteryUrl = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
        // With no configured URL, the native success page opens. Otherwise the web page URL is
        // baseWebUrl, the configured path and the order id joined with no separator. The list
        // refresh is posted in both cases.
        if (StringUtils.isEmpty(orderSuccessLotteryUrl)) {
            //跳转全新支付成功页面
            NewPaySuccessActivity.startActivity(mContext as Activity, orderId, false)
        } else {
            WebActivity.startActivity(
                mContext, "", AppConfigUtils.getInstance().baseWebUrl + orderSuccessLotteryUrl + orderId
            )
        }
        //刷新订单列表
        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(viewModel.orderId.value)
    }

    //查看注册证
    fun getRegistration() {
        // Goes through the email dialog flow instead of opening certificates directly.
        showAptitudeSendEmailDialog()
    }

    /**
     * All observers are bound to this activity's lifecycle. The pay_order event opens the success
     * flow whatever its payload, and both refresh channels rerun initData.
     */
    override fun initBus() {
        //支付订单返回
        LiveEventBus.get<String>("pay_order").observe(
            mContext as LifecycleOwner
        ) { bean: String? ->
            viewModel.orderId.value?.let { orderId ->
                gotoPaySuccess(orderId)
            }

        }
        //刷新订单
        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").observe(
            mContext as LifecycleOwner
        ) { bean: String? ->
            initData()
        }
        //选择地址回调
        LiveEventBus.get<AddressListBean>("choice_address").observe(
            mContext as LifecycleOwner,
        ) {
            // The cast repeats the declared type; a null event is ignored.
            if (it != null) {
                val bean = it as AddressListBean
                // The address joins province, city, county and street with no separators, and
                // empty or null parts are skipped. Example: "A", empty, "C", "D" gives "ACD".
                var addressStr =
                    StringBuilder()
                        .append(if (StringUtils.isEmpty(bean.address?.province)) "" else bean.address?.province)
                        .append(if (StringUtils.isEmpty(bean.address?.city)) "" else bean.address?.city)
                        .append(if (StringUtils.isEmpty(bean.address?.county)) "" else bean.address?.county)
                        .append(if (StringUtils.isEmpty(bean.addr)) "" else bean.addr)
                        .toString()
                // Missing person or phone is sent as "". The header is updated with the same
                // values only after the server call emits.
                viewModel.modifyOrderAddr(bean.recPerson ?: "", bean.telephone ?: "", addressStr)
                    .observe(
                        mContext as LifecycleOwner
                    ) {
                        mHeadViewBinding.orderDetailsAddressView.setAddressData(
                            addressStr, bean.recPerson ?: "", bean.telephone ?: ""
                        )
                    }
            }
        }
        // A second refresh channel that reloads only this screen, not the order list.
        LiveEventBus.get<String>("LE_REFRESH_ORDER_DETAILS").observe(
            mContext as LifecycleOwner
        ) { bean: String? ->
            initData()
        }
    }

    /**
     * Releases the status view and group widget before the base class tears down.
     */
    override fun onDestroy() {
        mHeadViewBinding.orderDetailsStatusView.release()
        mHeadViewBinding.widgetOrderDetailsGroupActivity.release()
        super.onDestroy()
    }

    /**
     * getIntent does not add subUserId, so screens opened through it get null here, while
     * startActivity passes "" by default.
     */
    override fun initIntentData() {
        viewModel.orderId.value = intent.getStringExtra("orderNo")
        viewModel.subUserId.value = intent.getStringExtra("subUserId")
        LogUtils.i(TAG, "viewModel.orderId.value->${viewModel.orderId.value}")

    }

    //导出订单
    fun exportOrder() {
        // Opens the download screen for this order id; nothing happens while the export dialog
        // field shows as open.
        if (mExportOrderDialog?.isShowing == true)
            return
        viewModel.orderId.value?.let {
            OrderDownloadActivity.startActivity(mContext,it)
        }
    }

    //导出发货单
    fun exportDeliveryOrder() {
        // The delivery file is passed as is, so a null file name reaches the PDF screen unchanged.
        PdfShowActivity.startActivity(
            mContext,
            "预览出库单",
            orderDetailBean?.orderMain?.deliveryOrderFile,
            "deliveryOrderFile"
        )
    }

    //删除订单
    fun deleteOrder() {
        // Shares confirmDialog with the other actions, so only one confirm is open at a time.
        if (confirmDialog?.isShowing == true)
            return
        if (StringUtils.isEmpty(viewModel.orderId.value)) return
        confirmDialog = ConfirmDialog(mContext)
        confirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("订单删除后将无法找回，是否确认？")
            dialog.setBtnLeft("再想想看") {
                dialog.dismiss()
            }
            dialog.setBtnRight("删除订单") {
                viewModel.orderId.value?.let {
                    viewModel.removeOrder().observe(dialog.mContext as LifecycleOwner) {
                        dialog.dismiss()
                        ToastUtils.showShort("删除成功")
                        // The activity finishes before posting the refresh event, so only other
                        // screens such as the order list react to it.
                        finish()
                        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(viewModel.orderId.value)
                    }
                }
            }
            dialog.show()
        }
    }


    /**
     * Both entry points put the order id under "orderNo", the key initIntentData reads.
     */
    companion object {
        const val TAG = "OrderDetailsActivitytag"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so the Intent can be started from a non-activity Context; no
         * sub-user id is added.
         */
        fun getIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("orderNo", orderId)
            return intent
        }

        /**
         * A sub-user id empty by default counts as the main account in initData's group and remark
         * checks.
         */
        fun startActivity(context: Context, orderId: String, subUserId: String = "") {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderNo", orderId)
            intent.putExtra("subUserId", subUserId)
            context.startActivity(intent)
        }
    }
}
