/*
 * Shows one course order's details, fetched by the order id passed in the launching intent, and
 * offers the actions that order's status allows. initIntentData reads the id, and initData
 * observes the view model's detail result, stores it in mOrderDetails and rebinds the whole
 * screen. Every click handler works only through that stored entity, so taps do nothing until the
 * first result arrives. Cancel, close and refund requests each go through a confirm dialog held in
 * a shared field, and every successful request calls initData(false) to reload the page. An event
 * bus key triggers the same reload from outside this screen.
 */
package com.alnenex.lichi.ui.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCourseOrderDetailsBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.ui.find.bean.CourseOrderListData
import com.alnenex.lichi.ui.find.viewmodel.CourseOrderDetailsViewModel
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order.ChoiceInvoiceActivity
import com.alnenex.lichi.ui.order_details.InvoiceListActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.ConfirmInputDialog

/**
 *    desc   : 课程订单详情
 */
class CourseOrderDetailsActivity : NewBaseVMActivity<CourseOrderDetailsViewModel, ActivityCourseOrderDetailsBinding>() {

    /**
     * Set once from the "orderId" extra; it stays empty when the extra is absent, and that empty
     * id is still sent to the detail request.
     */
    private var orderId = ""

    /**
     * Stays null until a detail result arrives and is reassigned on every reload, to null as well
     * if the result is null; every button handler reads it at tap time.
     */
    private var mOrderDetails: CourseOrderListData? = null//订单详情实体

    /**
     * Built on first use, which happens only when the invoice request button is tapped.
     */
    private val orderHelper: OrderHelper by lazy {
        OrderHelper()
    }

    companion object {
        /**
         * The extra key written here must match the key read in initIntentData, or the page loads
         * with an empty id.
         */
        fun startActivity(context: Context, orderId: String) {
            val intent = Intent(context, CourseOrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun initIntentData() {
        // A missing intent or a missing extra both give "" rather than null.
        orderId = intent?.getStringExtra("orderId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Handlers read mOrderDetails when tapped, not when registered, so they always act on the
     * latest reloaded order.
     */
    override fun initListeners() {
        //返回
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        //复制订单号
        mBinding.tvOrderCopy.setOnClickFastListener {
            // The order number is copied only after details have loaded; before that the tap shows
            // no toast.
            mOrderDetails?.let {
                AppUtils.copyToClipboard(it.orderId)
                ToastUtils.showShort("已复制")
            }
        }
        //取消订单
        mBinding.tvCancelOrder.setOnClickFastListener {
            // Cancel (status "0") and close (free orders in status "1") both send the same
            // courseOrderCancel request and differ only in dialog text and toast.
            mOrderDetails?.orderId?.let { cancelOrder(it) }
        }
        //重新购买
        mBinding.tvBuyAgainRed.setOnClickFastListener {
            mOrderDetails?.let {
                // The checks run in order, so an item that is both off-sale and sold out shows
                // only the off-sale toast.
                if (!it.isSale) {
                    ToastUtils.showShort("产品已下架")
                    return@setOnClickFastListener
                }
                //不可购买
                if (!it.isCanBuy) {
                    ToastUtils.showShort("产品已售罄")
                    return@setOnClickFastListener
                }
                // The product id, not the order id, opens the new purchase page; a null id makes
                // the tap do nothing.
                val id = it.id
                id?.let {
                    CourseCreateOrderActivity.startActivity(mContext, it)
                }
            }
        }
        //申请售后
        mBinding.tvShouhou.setOnClickFastListener {
            mOrderDetails?.orderId?.let { reqeestShouhou(it) }
        }
        //关闭订单
        mBinding.tvCloseOrder.setOnClickFastListener {
            mOrderDetails?.orderId?.let { closeOrder(it) }
        }
        //申请发票
        mBinding.tvFapiaoRequest.setOnClickFastListener {
            //打开发票
            mOrderDetails?.orderId?.let {
                // Keeps only helper entries whose id is exactly ELECTRONIC_INVOICE or
                // FULLPOWER_INVOICE; inside filter, it is each list entry, while the last argument
                // below is the outer it, the order id.
                val invoiceTypeList =  orderHelper.getInvoiceTypeList(false).filter { it.id.equals("ELECTRONIC_INVOICE") || it.id.equals("FULLPOWER_INVOICE") }
                ChoiceInvoiceActivity.startActivityForResult(
                    mContext as Activity,
                    null,
                    null,
                    ArrayList(invoiceTypeList),
                    222,
                    "COURSE", false, false, false, it)
            }
        }
        //查看发票
        mBinding.tvFapiao.setOnClickFastListener {
            mOrderDetails?.orderId?.let {
                // getInvoice fetches the invoice list first and picks what to open from its size.
                getInvoice(it)
            }
        }
    }

    /**
     * Also runs with false after each successful action and on the bus event, observing the
     * request again each time; every optional view below is set explicitly to shown or hidden, so
     * a reload never keeps state from the previous order data.
     */
    override fun initData(isLoadShow: Boolean) {
        //订单详情
        viewModel.getCourseOrderDetails(orderId).observe(mContext as LifecycleOwner) {
            //订单详情数据
            mOrderDetails = it
            // A null result clears mOrderDetails but leaves the views as they were.
            it?.let {
                //订单状态
                mBinding.tvOrderStatus.text = when (it.orderStatus) {
                    "0" -> "待审核"
                    "1" -> "待核销"
                    "2" -> "待退款"
                    "3" -> "已核销"
                    "4" -> "已关闭"
                    else -> ""
                }
                // Statuses "3" and "4" get grey text and the finished images; every other status,
                // unknown ones included, gets red text and the in-progress images.
                if (it.orderStatus == "3" || it.orderStatus == "3" || it.orderStatus == "4") {
                    //订单完成
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xghy_n)
                } else {
                    //订单进行中
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xgcz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xgcy_n)
                }
                //图片
                GlideUtils.loadImage(mContext, it.productMainImg, mBinding.ivImage)
                //订单号
                mBinding.tvOrderNum.text = "订单号：" + it.orderId
                //标题
                mBinding.tvGoodsTitle.text = it.productName
                //数量
                mBinding.tvOnlyNum.text = "x${it.quantity}"
                //套餐价格
                mBinding.tvOnlyPrice.text = if (it.isFree) "免费" else it.productPrice?.toPrice()
                // Free items show "免费" in red with the unit, amount and pay type rows hidden,
                // while paid items show the formatted price in grey.
                mBinding.tvOnlyPrice.setTextColor(ContextCompat.getColor(mContext, if (it.isFree) R.color.color_FF3300 else R.color.color_333333))
                //显示单位
                mBinding.tvPriceUnit.visibility = if (it.isFree) View.GONE else View.VISIBLE
                //显示金额内容
                mBinding.llPayPrice.visibility = if (it.isFree) View.GONE else View.VISIBLE
                //显示支付方式
                mBinding.llPayType.visibility = if (it.isFree) View.GONE else View.VISIBLE
                //开课时间
                mBinding.tvCourseStartTime.text = "开课时间：" + it.productStartTime?.take(16)
                // take(16) keeps at most the first 16 characters, so a 19-character value loses
                // its last 3 and a shorter one is kept whole; the row is hidden when the raw value
                // is empty.
                mBinding.tvCourseStartTime.visibility = if (isEmpty(it.productStartTime)) View.GONE else View.VISIBLE
                //开课地址
                mBinding.tvCourseAddress.text = "开课地址：" + it.productAddress
                // The address row is hidden when the address is empty, though its text is still
                // set.
                mBinding.tvCourseAddress.visibility = if (isEmpty(it.productAddress)) View.GONE else View.VISIBLE
                //本次支付
                mBinding.tvPayPrice.text = it.payPrice?.addPriceUnit()
                //支付方式
                mBinding.tvPayType.text = PayTypeHelper.getPayTypeStr(it.payType)
                //支付时间
                mBinding.tvPayTime.text = it.payTime
                //支付时间行
                mBinding.llPayTime.visibility = if (isEmpty(it.payTime) || it.isFree) View.GONE else View.VISIBLE
                //参与人
                mBinding.tvName.text = it.registerUserName
                //手机号
                mBinding.tvPhone.text = it.registerUserMobile
                //推荐人
                mBinding.tvPerson.text = it.recommendUseName
                // The recommender row appears only when a name is present.
                mBinding.llPerson.visibility = if (StringUtils.isEmpty(it.recommendUseName)) View.GONE else View.VISIBLE
                //备注
                mBinding.tvRemark.text = it.registerRemark
                // The remark row appears only when a remark is present.
                mBinding.llRemark.visibility = if (StringUtils.isEmpty(it.registerRemark)) View.GONE else View.VISIBLE

                //支付方式为"0"时显示转账信息
                if (it.payType.equals("0")) {
                    //显示创建时间
                    mBinding.tvPayTime.text = it.createdTime
                    //创建时间行
                    mBinding.llPayTime.visibility = if (isEmpty(it.createdTime)) View.GONE else View.VISIBLE
                    //显示转账信息
                    mBinding.tvZhuanzhang.show()
                    //对公账户户名
                    mBinding.tvAccountName.text = if(StringUtils.isEmpty(HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) AppConfigUtils.getInstance().payInfoName else HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT_NAME
                    //对公账户开户行
                    mBinding.tvBankDeposit.text = if(StringUtils.isEmpty(HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NAME)) AppConfigUtils.getInstance().payInfoWhere else HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NAME
                    //对公账户银行账户
                    mBinding.tvBankUserName.text = if(StringUtils.isEmpty(HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT)) AppConfigUtils.getInstance().payInfoAccount else HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_ACCOUNT
                    //对公账户行号
                    mBinding.tvBankNum.text = if(StringUtils.isEmpty(HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NO)) AppConfigUtils.getInstance().payInfoCode else HomeConfigUtils.getInstance().getHomeConfigBean()?.PAY_TYPE_COMPANY_BANK_NO
                    // For pay type "0" the pay-time row shows the created time instead, overriding
                    // the earlier setting; each account field takes the home config value, or the
                    // app config value when that is empty. The bank number row checks the text
                    // after assignment, so it hides only when both sources are empty.
                    mBinding.tvBankNum.visibility = if(StringUtils.isEmpty(mBinding.tvBankNum.text)) View.GONE else View.VISIBLE
                } else {
                    //隐藏转账信息
                    mBinding.tvZhuanzhang.hide()
                }
                //显示已退款行
                if (isNoEmpty(it.refundStatus)) {
                    //显示退款信息
                    mBinding.llTuikuan.show()
                    //退款状态
                    mBinding.tvBackStatus.text = it.refundStatus
                    //退款原因
                    mBinding.tvBackReason.text = it.refundType
                    //退款备注
                    mBinding.tvBackRemark.text = it.refundRemark
                } else {
                    //隐藏退款信息
                    mBinding.llTuikuan.hide()
                }
                //显示发票行
                if (it.invoicingStatus != 0) {
                    //显示发票信息
                    mBinding.llCoupon.show()
                    //发票类型
                    mBinding.tvFapiaoName.text = it.invoiceTypeName
                    //发票抬头
                    mBinding.tvFapiaoGongs.text = it.invoiceTitle
                } else {
                    //隐藏发票信息
                    mBinding.llCoupon.hide()
                }
                //按钮
                mBinding.tvFapiao.hide()
                // All action buttons are hidden first so that a reload after a status change
                // cannot leave buttons from the old status; the when below shows only those for
                // the current status.
                mBinding.tvFapiaoRequest.hide()
                mBinding.tvCancelOrder.hide()
                mBinding.tvShouhou.hide()
                mBinding.tvBuyAgainRed.hide()
                mBinding.tvCloseOrder.hide()
                //按钮
                when (it.orderStatus) {
                    "0" -> {
                        //待审核--可取消订单、购买产品
                        mBinding.tvCancelOrder.show()
                        // Pending review: the order can be cancelled or bought again.
                        mBinding.tvBuyAgainRed.show()
                    }

                    "1" -> {
                        //待核销--可售后，购买产品，关闭订单（免费产品--关闭订单）
                        if (it.isFree) {
                            // Awaiting write-off: free orders can be closed, paid ones can request
                            // a refund.
                            mBinding.tvCloseOrder.show()
                        } else {
                            mBinding.tvShouhou.show()
                        }
                        mBinding.tvBuyAgainRed.show()
                    }

                    "2" -> {
                        //待退款--购买产品
                        mBinding.tvBuyAgainRed.show()
                    }

                    "3" -> {
                        //已核销--可申请发票、购买产品
                        if (!it.isFree) {
                            // Only paid, written-off orders get an invoice button: 0 shows
                            // request, 1 shows the in-progress label and 4 shows view; any other
                            // value shows none of them, and free orders never get one.
                            when (it.invoicingStatus) {
                                0 -> {
                                    mBinding.tvFapiaoRequest.show()
                                }

                                1 -> {
                                    mBinding.tvFapiaoIng.show()
                                }

                                4 -> {
                                    mBinding.tvFapiao.show()
                                }
                            }
                        }
                        // Buy-again is shown in every branch, unknown statuses included; its
                        // handler then rejects items that are off sale or sold out.
                        mBinding.tvBuyAgainRed.show()
                    }

                    "4" -> {
                        //已关闭，购买产品
                        mBinding.tvBuyAgainRed.show()
                    }

                    else -> {
                        //购买产品
                        mBinding.tvBuyAgainRed.show()
                    }
                }
            }
        }
    }

    //确认弹框
    private var mConfirmDialog: ConfirmDialog? = null

    //关闭订单
    private fun closeOrder(id: String) {
        // The field is shared by the close, cancel and no-invoice dialogs, so while any one of
        // them is showing, this tap is ignored.
        if (mConfirmDialog?.isShowing == true){
            return
        }
        // A new dialog replaces the field's reference on every call that passes the guard.
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否取消订单？取消订单后订单将关闭。")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("确定") {
                // The dialog's own context serves as lifecycle owner; the emitted value is not
                // inspected, and any emission dismisses the dialog, shows the toast and reloads
                // the page.
                viewModel.courseOrderCancel(id).observe(dialog.mContext as LifecycleOwner) {
                    dialog.dismiss()
                    ToastUtils.showShort("关闭成功")
                    initData(false)
                }
            }
            dialog.show()
        }
    }

    //取消订单
    private fun cancelOrder(id: String) {
        if (mConfirmDialog?.isShowing == true){
            return
        }
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否要取消订单？")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            dialog.setBtnRight("确定") {
                // Same flow as closing, differing only in the dialog message and the success
                // toast.
                viewModel.courseOrderCancel(id).observe(dialog.mContext as LifecycleOwner) {
                    dialog.dismiss()
                    ToastUtils.showShort("取消成功")
                    initData(false)
                }
            }
            dialog.show()
        }
    }

    //申请售后
    private var mConfirmInputDialog: ConfirmInputDialog? = null

    //申请售后
    private fun reqeestShouhou(orderId: String) {
        // The refund dialog has its own field, so it is guarded separately from the confirm
        // dialog.
        if (mConfirmInputDialog?.isShowing == true){
            return
        }
        mConfirmInputDialog = ConfirmInputDialog(mContext)
        mConfirmInputDialog?.let { dialog ->
            dialog.setTitleStr("信息提示")
            dialog.setMessageStr("是否申请退款？退款后不可撤销")
            dialog.setInputHint("请填写退款备注")
            dialog.setBtnLeft("取消") {
                dialog.dismiss()
            }
            //提交
            dialog.setBtnRight("提交") { it ->
                if (StringUtils.isEmpty(it)) {
                    // An empty remark is rejected with a toast and the dialog stays open for
                    // input.
                    ToastUtils.showShort("请先输入退款备注")
                    return@setBtnRight
                }
                // Sends the order id together with the typed remark; on any emission the page
                // reloads and an empty string is posted on the order-list refresh key.
                viewModel.courseOrderRefundSubmit(orderId,it).observe(dialog.mContext as LifecycleOwner) {
                    dialog.dismiss()
                    ToastUtils.showShort("提交成功")
                    initData(false)
                    //刷新订单列表
                    LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post("")
                }
            }
            dialog.show()
        }
    }

    /**
     * The size of the fetched list decides the path: 0 or null shows a notice dialog, 1 opens that
     * invoice's file in PdfShowActivity, and 2 or more opens InvoiceListActivity for the order.
     */
    private fun getInvoice(orderId: String) {
        viewModel.orderInvoiceListForCourse(orderId).observe(mContext as LifecycleOwner) {
            // If a confirm dialog is already showing, this result is dropped without opening
            // anything.
            if (mConfirmDialog?.isShowing == true){
                return@observe
            }
            // A null list counts as size 0, so it also gets the not-yet-issued notice.
            if ((it?.size ?: 0) == 0) {
                //0张时提示
                mConfirmDialog = ConfirmDialog(mContext)
                mConfirmDialog?.let {
                    it.setTitleStr("信息提示")
                    it.setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                    it.setBtnRight("我知道了") {
                        it.dismiss()
                    }
                    it.show()
                }
            } else if (it != null) {
                // For example, a one-item list previews it[0].invoiceFile directly, while a
                // three-item list opens the list page by order id.
                if (it.size == 1) {
                    //一张时提示直接查看
                    PdfShowActivity.startActivity(
                        mContext, "预览发票", it[0].invoiceFile, "invoice"
                    )
                } else {
                    //多张时查看列表
                    InvoiceListActivity.startActivity(mContext, orderId)
                }
            }
        }
    }

    override fun initObserve() {
        // Any event on this key reloads the details with false; the payload string is ignored.
        LiveEventBus.get<String>("LE_COURSE_ORDER_BLUE").observe(mContext as LifecycleOwner) {
            //刷新订单
            initData(false)
        }
    }
}
