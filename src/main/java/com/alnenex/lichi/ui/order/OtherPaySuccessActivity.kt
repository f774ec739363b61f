/*
 * Shows a confirmation screen after an order is paid. It lists company bank transfer details,
 * taking each from the server home config and falling back to locally stored app config values. It
 * also loads the order's amount, number, time, predicted points and pay type. initIntentData reads
 * orderId from the launching intent, and initData needs that value because it starts both view
 * model queries: one decides where "see order details" leads, the other fills the order fields.
 * When the order has group activity info, a third query shows one of two group dialogs, and both
 * dialogs are kept in fields so repeat emissions don't stack them.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityOtherPaySuccessBinding
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.viewModel.PaySuccessViewModel
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivityDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivitySuccessDialog
import com.alnenex.lichi.ui.web.WebActivity

/**
 * Uses mBinding, viewModel and mContext, which are not declared here, so they come from
 * NewBaseVMActivity.
 */
class OtherPaySuccessActivity : NewBaseVMActivity<PaySuccessViewModel, ActivityOtherPaySuccessBinding>() {

    private val orderHelper by lazy { OrderHelper() }

    /**
     * Starts empty, but after initIntentData it is null if the intent had no "orderId" extra; a
     * null id is still passed to the view model queries.
     */
    private var orderId: String? = ""
    // true when the main order has been split into separate orders
    private var isCaiDan = false

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each label prefers the config bean's field. If the bean is null or the field is empty,
        // StringUtils.isEmpty is true and the AppConfigUtils value is used instead.
        mBinding.tvName.text =
            "开户名：${if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) AppConfigUtils.instance.payInfoName else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME}"
        mBinding.tvWhere.text=  "开户行：${if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)) AppConfigUtils.instance.payInfoWhere else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME}"
        mBinding.tvAccount.text = "账号：${if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)) AppConfigUtils.instance.payInfoAccount else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT}"
        val code= if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)) AppConfigUtils.instance.payInfoCode else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
        mBinding.tvCode.text = "联行号（银行代码）：${code}"
        // Only the bank code row is hidden when empty; the other rows always show their label,
        // even with no value after it.
        mBinding.tvCode.visibility = if(StringUtils.isEmpty(code)) View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        // Opens the main screen, then posts to "main_change_tab" so a listener there can switch to
        // the main bottom tab.
        mBinding.tvGoHome.setOnClickListener { MainActivity.startActivity(mContext); LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN) }
        mBinding.tvSeeOrderDetails.setOnClickListener { gotoOrderDetails()  }
        mBinding.tvSeeAll.setOnClickListener { WebActivity.startActivity(mContext, "", WebUrlString.instance.MY_INTEGRAL) }
    }

    /**
     * Also called from the success dialog's callback, so it must stay reachable from inside
     * initData.
     */
    internal fun gotoOrderDetails() {
        // A split order goes to the whole order list, native or web depending on config, instead
        // of a single order's details.
        if (isCaiDan) {
            if (HomeConfigUtils.instance.isNativeForOrder) {
                MainOrderActivity.startActivity(mContext)
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    "${WebUrlString.instance.ALL_ORDERS}/7"
                )
            }
        } else {
            // In the non-split case, nothing happens when orderId is null.
            orderId?.let { orderHelper.gotoOrderDetails(mContext, it) }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // This result arrives asynchronously, so isCaiDan stays false until then, and an early tap
        // opens the single-order details. A null response counts as not split.
        viewModel.checkOrderSeparate(orderId).observe(mContext as LifecycleOwner) { isCaiDan = it != null && it.mainOrderSeparate }
        viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner) {
            mBinding.tvPrice.text = AppUtils.DecimalFormat(it?.orderMain?.amount)
            mBinding.tvOrderNo.text = "订单编号：${it?.orderMain?.orderId}"
            // A missing createTime becomes 0, so the epoch moment is formatted rather than blank.
            mBinding.tvCreateTime.text = "下单时间：${TimeUtils.millis2String(it?.orderMain?.createTime ?: 0)}"
            mBinding.tvIntegral.text = "预计可以获得${AppUtils.DecimalFormat(it?.predictIntegral)}积分"
            mBinding.tvPayType.text = "支付方式：${PayTypeHelper.getPayTypeStr(it?.orderMain?.payType)}"
            if (it?.groupActivityInfo != null) {
                // Missing activity or round ids are sent as empty strings.
                viewModel.multipleGroupActivityDetail(it.groupActivityInfo?.activityId ?: "", it.groupActivityInfo?.roundId ?: "").observe(mContext as LifecycleOwner) { multipleBean ->
                    if (mOrderDetailsGroupActivityDialog?.isShowing == true || mOrderDetailsGroupActivitySuccessDialog?.isShowing == true) {
                        return@observe
                    }
                    // No dialog is shown when the detail has no activity.
                    if (multipleBean?.activity != null) {
                        // A groupStatus of 4 picks the success dialog, whose callback dismisses it
                        // and then navigates. Any other status opens the plain group dialog.
                        if (it.groupActivityInfo?.groupStatus == 4) {
                            mOrderDetailsGroupActivitySuccessDialog = OrderDetailsGroupActivitySuccessDialog(mContext) { mOrderDetailsGroupActivitySuccessDialog?.dismiss(); gotoOrderDetails() }
                            mOrderDetailsGroupActivitySuccessDialog?.setData(it.groupActivityInfo, multipleBean.activity)
                            mOrderDetailsGroupActivitySuccessDialog?.show()
                        } else {
                            mOrderDetailsGroupActivityDialog = OrderDetailsGroupActivityDialog(mContext, true)
                            mOrderDetailsGroupActivityDialog?.setData(it.groupActivityInfo, multipleBean.activity)
                            mOrderDetailsGroupActivityDialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as fields so the isShowing guard in initData can see the last dialog it created.
     */
    var mOrderDetailsGroupActivityDialog: OrderDetailsGroupActivityDialog? = null
    var mOrderDetailsGroupActivitySuccessDialog: OrderDetailsGroupActivitySuccessDialog? = null

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
    }

    companion object {
        fun startActivity(context: Activity, orderId: String?) {
            val intent = Intent(context, OtherPaySuccessActivity::class.java)
            // The "orderId" key must match the one read in initIntentData.
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
