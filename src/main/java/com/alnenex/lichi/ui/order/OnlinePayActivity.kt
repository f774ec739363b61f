/*
 * Shows an order's item count and amount, lets the user pick one of two payment routes, and
 * detects whether the payment completed. Pressing pay either runs the in-app PayTask on an IO
 * coroutine and checks its result status, or hands off to an external page through PayHelper and
 * sets isGotoShouqianba, so that onRestart re-queries the order and reads its stored paid flag. A
 * "pay_order" LiveEventBus event is a third completion path. Every success path calls
 * gotoPaySuccessActivity and then finish, and the "EMO" order type switches queries and target
 * screens throughout.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.databinding.ActivityOnlinePayBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.maintenance.MaintenancePaySuccessActivity
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.viewModel.OnlinePayViewModel
import com.alnenex.lichi.ui.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在线支付
 */
class OnlinePayActivity : NewBaseVMActivity<OnlinePayViewModel, ActivityOnlinePayBinding>() {

    /**
     * Only ever 0 or 1, and each row handler changes it only when the other value is selected, so
     * tapping the already chosen row does nothing.
     */
    private var payType = 0 //支付方式 0:支付宝  1:微信
    private var orderId = ""
    /**
     * Set to true when an external payment page is opened, and reset inside onRestart's observer,
     * so the order is re-checked once per return.
     */
    var isGotoShouqianba = false

    internal val payHelper by lazy { PayHelper(mContext!!) }
    private val orderHelper by lazy { OrderHelper() }

    companion object {
        /**
         * An empty orderType is the regular-order case that finishActivity routes to order
         * details, and null extras are read back as empty strings.
         */
        fun startActivity(context: Context, orderId: String?, orderType: String? = "") {
            val intent = Intent(context, OnlinePayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.tvCity.text = LocationUtils.getLocationName()

        // The tips row is hidden only for "EMO" orders.
        mBinding.llTips.visibility = if (viewModel.orderType == "EMO") View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.llZfb.setOnClickFastListener {
            if (payType == 1) {
                payType = 0
                mBinding.ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_s)
                mBinding.ivWx.setImageResource(R.mipmap.icon_shopcart_choose_n)
            }
        }
        mBinding.llWx.setOnClickFastListener {
            if (payType == 0) {
                payType = 1
                mBinding.ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_n)
                mBinding.ivWx.setImageResource(R.mipmap.icon_shopcart_choose_s)
            }
        }
        // The 3000 ms debounce keeps repeated taps from starting several payment requests.
        mBinding.tvPay.setOnClickFastListener(internalTime = 3000L){
            when (payType) {
                0 -> {
                    // 0:支付宝
                    //如果使用收钱吧
                    if (PayHelper.isUseZfb()) {
                        // Only a non-null response opens the external page and sets the flag, so a
                        // null reply leaves onRestart's check off.
                        viewModel.getZfbScheme(orderId, viewModel.orderType).observe(mContext) {
                            it?.let {
                                isGotoShouqianba = true
                                payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                            }
                        }
                        // Leaves the click lambda so the SDK payment below is not started as well.
                        return@setOnClickFastListener
                    }

                    viewModel.payAlipay(orderId).observe(mContext) { aliPayBean ->
                        viewModel.launchUI {
                            // Suspends while aliPay runs on the IO dispatcher, and the result is
                            // handled after it returns.
                            val result = aliPay(aliPayBean)
                            val payResult = PayResult(result)
                            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                            if (payResult.getResultStatus() == "9000") {
                                // 支付成功，跳转到支付成功界面；
                                ToastUtils.showShort("支付成功")
                                gotoPaySuccessActivity()
                                finish()
                            } else {
                                // Every status other than "9000", including failures, shows the
                                // same cancel toast.
                                ToastUtils.showShort("取消支付")
                            }
                        }
                    }
                }
                1 -> {
                    //1:微信
                    if (PayHelper.isUseWx()) {
                        viewModel.getWxScheme(orderId, viewModel.orderType).observe(mContext) {
                            // A null URL is passed through and becomes an empty string in
                            // gotoWxSizeWeb.
                            gotoWxSizeWeb(it)
                        }
                    } else {
                        // Only a non-null response starts the request, tagged "pay_order", which
                        // is the same key that initBus listens on for completion.
                        viewModel.payWxpay(orderId).observe(mContext) { wechat ->
                            wechat?.let { it ->
                                payHelper.genPayReq(wechat, "pay_order", mContext!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is set after the handoff, so returning to this screen triggers onRestart's payment
     * check.
     */
    private fun gotoWxSizeWeb(url: String?) {
        payHelper.gotoWxSizeWeb(mContext!!, url?:"")
        isGotoShouqianba = true
    }

    /**
     * Runs on Dispatchers.IO because PayTask.pay blocks until the SDK finishes, and a null bean
     * passes a null order string.
     */
    private suspend fun aliPay(orderInfo: AliPayBean?) = withContext(Dispatchers.IO) {
        val alipay = PayTask(mContext as Activity?)
        val result = alipay.pay(orderInfo?.body, true)
        LogUtils.i("hththt", result)
        result
    }

    /**
     * "EMO" orders use maintenance details and sum quantities, while other orders use regular
     * details and count items.
     */
    override fun initData(isLoadShow: Boolean) {
        if (viewModel.orderType == "EMO") {
            viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
                // An empty orderDetails list shows 0. A
                // null list prints "null" in the text. For quantities 2, null and 3 this shows 5,
                // since null counts as 0.
                mBinding.tvTotalGoods.text = "共${it?.orderDetails?.map { bean ->  bean.quantity ?: 0 }?.sum()}件，合计："
                mBinding.tvPrice.text = AppUtils.DecimalFormat(it?.workOrder?.amount)
            }
        } else {
            viewModel.getOrderDetails(orderId).observe(mContext) {
                // Counts the items whose type is 0 instead of adding up quantities: items of types
                // 0, 1 and 0 show 2.
                mBinding.tvTotalGoods.text = "共${it?.orderItems?.count{ bean -> bean.type == 0 }}件，合计："
                mBinding.tvPrice.text = AppUtils.DecimalFormat(it?.orderMain?.amount)
            }
        }
    }

    /**
     * Runs when the user comes back from the external payment page, and does nothing unless a
     * handoff set the flag.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            if (viewModel.orderType == "EMO") {
                viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
                    isGotoShouqianba = false
                    // Maintenance orders count as paid only when payment is exactly true, so null
                    // or false counts as not paid.
                    if (it?.workOrder?.payment == true) {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccessActivity()
                        finish()
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            } else {
                viewModel.getOrderDetails(orderId).observe(mContext) {
                    isGotoShouqianba = false
                    // Regular orders count as paid only when payStatus is the string "1", and a
                    // null order counts as unpaid.
                    if ("1" == it?.orderMain?.payStatus) {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccessActivity()
                        finish()
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            }
        }
    }

    internal fun gotoPaySuccessActivity() {
        if (viewModel.orderType == "EMO") {
            // Posts the maintenance event before opening the maintenance success screen.
            LiveEventBus.get<Any>("weixiu_pay_success").post("")
            MaintenancePaySuccessActivity.startActivity(mContext as Activity, orderId)
        } else {
            NewPaySuccessActivity.startActivity((mContext as Activity?)!!, orderId, false)
        }
    }

    override fun initBus() {
        // Delivery of "pay_order" runs the same success flow as the SDK and onRestart paths.
        LiveEventBus.get<Any>("pay_order")
            .observe(mContext) {
                gotoPaySuccessActivity()
                finish()
            }
    }

    override fun initIntentData() {
        // initView, initData and every payment call read these two values, and missing extras
        // become empty strings.
        orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.orderType = intent.getStringExtra("orderType") ?: ""
    }

    /**
     * The back key runs finishActivity and still passes the event on to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK == keyCode){
            finishActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Order types that are not empty and not "EMO" close the screen without opening any detail
     * page.
     */
    fun finishActivity() {
        if (viewModel.orderType == "EMO") {
            WebActivity.startActivity(mContext!!, "订单详情", WebUrlString.instance.SERVICE_ORDER_DETAILS + "/$orderId")
        } else if (StringUtils.isEmpty(viewModel.orderType)) {
            orderHelper.gotoOrderDetails(mContext!!, orderId)
        }
        finish()
    }

    override fun setStatusBar() {
        // White status bar with dark icons, laid out below the system bars and not full screen.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
