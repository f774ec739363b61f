/*
 * Runs the recharge payment screen: it reads either a RecordBean or a custom price from the
 * intent, shows the amount, lets the user pick between two payment channels, submits an order
 * through RechargePayViewModel and then pays it. The order id from the submit response is kept in
 * orderId and shared by pay, the bus handler in initBus and onRestart. Payment takes one of three
 * routes: an external cashier page opened by PayHelper, whose result is checked in onRestart, the
 * Alipay SDK called in-process, or a WeChat request whose completion arrives on the
 * "pay_order_recharge" bus event.
 */
package com.alnenex.lichi.ui.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.databinding.ActivityRechargePayBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.recharge.bean.RecordBean
import com.alnenex.lichi.ui.recharge.viewModel.RechargePayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargePayActivity :
    NewBaseVMActivity<RechargePayViewModel, ActivityRechargePayBinding>() {
    companion object {
        /**
         * Stores the record under "data", which initIntentData reads back with
         * getSerializableExtra.
         */
        fun startActivity(context: Context, data: RecordBean?) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        /**
         * A non-empty otherPrice makes the pay button submit a custom-price order instead of a
         * record order.
         */
        fun startActivity(context: Context, otherPrice: String?) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("otherPrice", otherPrice)
            context.startActivity(intent)
        }
    }

    /**
     * Set when the user is sent to an external cashier page, so that onRestart knows to query the
     * order status once and then clear it.
     */
    private var isGotoShouqianba = false

    // 支付类型 0:支付宝 1:微信
    private var payType = 0
    private var recordBean: RecordBean? = null
    private var otherPrice: String = ""
    /**
     * Filled from the submit response and set to an empty string when the response or its id is
     * null.
     */
    private var orderId: String = ""
    /**
     * Reads fields that initIntentData sets, so those must be loaded first; for example otherPrice
     * "50" shows "支付50元", and an empty otherPrice falls back to recordBean's payValue.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            tvPay.text =
                "支付${if (StringUtils.isEmpty(otherPrice)) recordBean?.payValue else otherPrice}元"
        }
    }

    override fun initListeners() {
        mBinding?.apply {
            myTitleView.ivBack.setOnClickFastListener {
                finish()
            }
            // Both rows swap the selection only when the other channel is currently chosen, so
            // repeated taps on the selected row do nothing.
            llZfb.setOnClickFastListener {
                if (payType == 1) {
                    payType = 0
                    ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_s)
                    ivWx.setImageResource(R.mipmap.icon_shopcart_choose_n)
                }
            }
            llWx.setOnClickFastListener {
                if (payType == 0) {
                    payType = 1
                    ivZfb.setImageResource(R.mipmap.icon_shopcart_choose_n)
                    ivWx.setImageResource(R.mipmap.icon_shopcart_choose_s)
                }
            }
            tvPay.setOnClickFastListener (3000L){
                // An empty otherPrice means a record order, which is submitted only when the
                // record and its id are non-null; otherwise the tap does nothing.
                if (StringUtils.isEmpty(otherPrice)) {
                    recordBean?.id?.let {
                        viewModel.orderSubmitSpecial(it)
                            .observe(mContext as LifecycleOwner) { data ->
                                orderId = data?.orderId ?: ""
                                pay(data?.orderId)
                            }
                    }
                } else {
                    // toInt throws NumberFormatException for text that is not a whole number, such
                    // as "12.5", so the custom price must be integer text.
                    viewModel.orderSubmitSpecialForOtherPrice(   otherPrice.toInt()).observe(
                        mContext as LifecycleOwner
                    ) { date ->
                        orderId = date?.orderId ?: ""
                        pay(date?.orderId)
                    }
                }
            }
        }
    }

    override fun initBus() {
        // The same key is passed to payHelper.genPayReq in the WeChat branch of pay; any post on
        // it opens the success screen with the stored orderId.
        LiveEventBus.get<Any>("pay_order_recharge")
            .observe(mContext as LifecycleOwner) {
                RechargePaySuccessActivity.startActivity(mContext as Activity, orderId   )
                finish()
            }
    }

    override fun initIntentData() {
        recordBean = intent.getSerializableExtra("data") as RecordBean?
        otherPrice = intent.getStringExtra("otherPrice") ?: ""
    }

    private val payHelper: PayHelper by lazy {
        PayHelper(mContext)
    }

    /**
     * Dispatches on payType: 0 is Alipay and 1 is WeChat, and each goes through an external
     * cashier when PayHelper says to, otherwise through the in-app SDK.
     */
    private fun pay(orderId: String?) {
        when (payType) {
            0 -> {
                if (PayHelper.isUseZfb()) {
                    orderId?.let {
                        // The cashier route sets isGotoShouqianba before leaving, so the result is
                        // settled in onRestart rather than here.
                        viewModel?.getZfbScheme(orderId, "PAY")
                            ?.observe(mContext as LifecycleOwner) {
                                it?.let {
                                    isGotoShouqianba = true
                                    payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                                }
                            }
                    }

                } else {
                    viewModel.payAlipay(orderId).observe(mContext as LifecycleOwner) {
                        viewModel.launchUI {
                            // "9000" is the Alipay SDK's success status; any other status,
                            // including user cancel, shows the cancel toast.
                            val payResult = PayResult(aliPay(it)).resultStatus == "9000"
                            if (payResult) {
                                ToastUtils.showShort("支付成功")
                                LiveEventBus.get<Any>("recharge_success").post("")

                                RechargePaySuccessActivity.startActivity(mContext as Activity,orderId)
                                finish()
                            } else {
                                ToastUtils.showShort("取消支付")
                            }
                        }
                    }
                }
            }
            1 -> {
                if (PayHelper.isUseWx()) {
                    orderId?.let {
                        // The flag is set here as well, so returning from the WeChat web page also
                        // triggers the status check in onRestart.
                        viewModel.getWxScheme(orderId, "PAY")
                            .observe(mContext as LifecycleOwner) {
                                payHelper.gotoWxSizeWeb(mContext, it ?: "")
                                isGotoShouqianba = true
                            }
                    }

                } else {
                    viewModel.payWxpay(orderId).observe(mContext as LifecycleOwner) {
                        it?.apply {
                            payHelper.genPayReq(
                                it,
                                "pay_order_recharge",
                                mContext
                            )
                        }

                    }
                }

            }
            else -> {

            }
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on Dispatchers.IO; the true
     * argument asks the SDK to show its loading view.
     */
    suspend fun aliPay(it: AliPayBean?): String = withContext(Dispatchers.IO) {
        PayTask(mContext as Activity).pay(
            it?.body,
            true
        ).apply {
            LogUtils.i("hththt", this)
        }
    }

    /**
     * Runs when the user comes back from an external cashier: a payStatus of "1" counts as
     * success, and anything else, including a null detail, shows the cancel toast; the flag is
     * cleared in both cases.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba   )
            viewModel.orderSpecialDetail(orderId).observe(mContext as LifecycleOwner) {
              if (it?.payStatus == "1"){
                  ToastUtils.showShort("支付成功")
                  LiveEventBus.get<Any>("recharge_success").post("")
                 RechargePaySuccessActivity.startActivity(mContext as Activity,orderId   )
                  finish()
              }  else ToastUtils.showShort("取消支付")
                isGotoShouqianba = false
            }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    /**
     * Uses a white status bar with dark icons, a black navigation bar and system-window fitting so
     * that content stays below the status bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }
}
