/*
 * Shows the result screen after a recharge payment for one order. initIntentData stores the order
 * id from the launching intent, and initData passes that id to the view model, so it must run
 * afterwards. initData then observes the returned order detail and fills in the amount, optional
 * points, payment time and payment method. The two buttons either return to the main screen's home
 * tab or open the coin web page in a WebActivity.
 */
package com.alnenex.lichi.ui.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityRechargePaySuccessBinding
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.recharge.viewModel.RechargePaySuccessViewModel
import com.alnenex.lichi.ui.web.WebActivity

class RechargePaySuccessActivity : NewBaseVMActivity<RechargePaySuccessViewModel, ActivityRechargePaySuccessBinding>() {

    /**
     * Starts as an empty string but becomes null when the intent carries no "orderId" extra.
     */
    private var orderId: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }

        mBinding.tvGoHome.setOnClickListener {
            MainActivity.startActivity(mContext)
            // Posts the home tab constant on the "main_change_tab" channel, so any observer of
            // that channel can switch the bottom tab.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        mBinding.tvSeeOrderDetails.setOnClickListener {
            // The user's token is appended to the coin page URL as a final path segment.
            WebActivity.startActivity(mContext, "我的励齿币", WebUrlString.getInstance().COINS + "/" + UserUtils.getInstance().getToken())
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The cast throws if mContext is not a LifecycleOwner, and the observer follows that
        // owner's lifecycle.
        viewModel.orderSpecialDetail(orderId).observe(mContext as LifecycleOwner) {
            mBinding.tvPrice.text = "+" + it?.orderInfo
            // StringUtils.isEmpty treats null as empty, so the points row is hidden when there is
            // no detail or no giftInfo.
            mBinding.tvOrderNo.visibility = if (StringUtils.isEmpty(it?.giftInfo)) View.GONE else View.VISIBLE
            mBinding.tvOrderNo.text = "获得积分：+" + it?.giftInfo
            // A missing detail falls back to 0 milliseconds, which is formatted with TimeUtils'
            // default pattern.
            mBinding.tvCreateTime.text = "支付时间：" + TimeUtils.millis2String(it?.payTime ?: 0L)
            // Each known code maps to a label, and code 1 or any unknown code leaves the method
            // text empty.
            mBinding.tvPayType.text = "支付方式：" + when (it?.payType) {
                0 -> "公司转账"
                2 -> "支付宝支付"
                3 -> "微信支付"
                4 -> "其它支付"
                5 -> "励齿币支付"
                else -> ""
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }

    companion object {
        /**
         * Uses the same "orderId" key that initIntentData reads.
         */
        fun startActivity(context: Activity, orderId: String?) {
            val intent = Intent(context, RechargePaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
