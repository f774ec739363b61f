/*
 * Shows the status block of an order's detail screen: setData hides all six panels, shows the one
 * matching the order's status code and fills in its text. For status "6" it may start a TimeCount
 * that rewrites the remaining-pay-time text every second. The timer is kept in a field so that the
 * next setData call or release can cancel it. Every panel's service button goes to showKefu, which
 * needs the order saved by setData.
 */
package com.alnenex.lichi.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.ViewOrderDetailsStatusBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.viewModel.BaseUseViewModel

@SuppressLint("SetTextI18n")
class OrderDetailsStatusView(var mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {
    private val mBinding: ViewOrderDetailsStatusBinding =
        ViewOrderDetailsStatusBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Active countdown, which is set only in the status "6" branch.
     */
    private var timer: TimeCount? = null
    private var mOrderDetailsBean: OrderDetailsBean? = null
    private val mCustomerServiceHelper: CustomerServiceHelper by lazy { CustomerServiceHelper.getInstance() }
    private var mBaseUseViewModel:BaseUseViewModel?=null
    init {
        initListener()
    }

    /**
     * All six panel buttons share one handler, so tapping behaves the same whichever panel is
     * showing.
     */
    private fun initListener() {
        mBinding.tvKefuDqr.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDfh.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDsh.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuDzf.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuYqx.setOnClickFastListener {
            showKefu()
        }
        mBinding.tvKefuYwc.setOnClickFastListener {
            showKefu()
        }
    }

    /**
     * Skips opening the service page while no order is set, but still sends the analytics event on
     * every tap.
     */
    private fun showKefu() {
        // 打开客服入口
        mOrderDetailsBean?.let {
            mCustomerServiceHelper.gotoCustomerServiceForOrder(
                mBaseUseViewModel,
                mContext, "", it.orderMain.orderId
            )
        }
        NewSensorEventHelper.customerService("订单","订单详情","Order_Details_View")
    }

    fun setData(orderDetailsBean: OrderDetailsBean,viewModel: BaseUseViewModel) {
        this.mBaseUseViewModel=viewModel
        mOrderDetailsBean = orderDetailsBean
        // Cancel first, or a timer from an earlier order keeps writing into tvDzfPayTime beside
        // the new one.
        timer?.cancel()
        timer = null
        mBinding.apply {
            // Reset every panel so that only the branch below decides what is visible; a status
            // not listed leaves all of them hidden.
            clDqr.hide()
            clDzf.hide()
            clDfh.hide()
            clDsh.hide()
            clYwc.hide()
            clYqx.hide()
            when (orderDetailsBean.orderMain.orderStatus) {
                "0" -> {
                    clDqr.show()
                }
                "1", "9" -> {
                    clDfh.show()
                }
                "2" -> {
                    clDsh.show()
                }
                "4" -> {
                    clYwc.show()
                }
                "5" -> {
                    clYqx.show()
                    // Example: expireTime 1000, cancelTime 2000 and payStatus "0" give the timeout
                    // text; expireTime 0 or any other payStatus gives the user-cancel text.
                    var tip = if (orderDetailsBean.orderMain.cancelTime > orderDetailsBean.orderMain.expireTime &&
                        orderDetailsBean.orderMain.payStatus == "0" && orderDetailsBean.orderMain.expireTime > 0
                    ) {
                        //1.超过支付剩余时间，用户未付款：超时，系统自动取消订单
                        //2.其余情况：用户取消订单，交易关闭
                        "超时自动关闭订单"
                    } else {
                        "用户取消订单，交易关闭"
                    }
                    tvYqxTitle.text = tip
                }
                "6" -> {
                    clDzf.show()
                    tvDzfMonkey.text = "¥" + AppUtils.DecimalFormat(orderDetailsBean.total)
                    // The limit is 604,800,000 ms, and showCountDownTime must also be true;
                    // otherwise the pay-time row goes INVISIBLE, keeping its space, and tvDzfWait2
                    // shows instead.
                    if (orderDetailsBean.orderMain.remainPayExpireTimeMillis <= 7 * 24 * 3600 * 1000L&& orderDetailsBean.showCountDownTime) {
                        //支付剩余时间小于等于 7*24 小时了才会开始展示倒计时
                        tvDzfPayTime.visibility = View.VISIBLE
                        tvDzfWait1.visibility = View.VISIBLE
                        tvDzfWait2.hide()
                        timer = TimeCount(orderDetailsBean.orderMain.remainPayExpireTimeMillis, 1000)
                        LogUtils.i("SaleCountdownView", timer)
                        timer?.start()
                    } else {
                        tvDzfPayTime.visibility = View.INVISIBLE
                        tvDzfWait1.visibility = View.INVISIBLE
                        tvDzfWait2.show()
                    }
                }
                "7" -> {
                    clYqx.show()
                    tvYqxTitle.text = "订单因全部退款已关闭"
                }
                else -> {}
            }
        }
    }


    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Counts whole seconds left and truncates the rest, so 1,999 ms becomes 1 s.
            val map = AppUtils.secondToMap(millisUntilFinished / 1000)
            // Any failure, such as a days value that is not a String, is swallowed and keeps the
            // previous text for this tick.
            try {
                val days = map["days"] as String?
                if (days != "00") {
                    mBinding.tvDzfPayTime.text =
                        "剩余" + days + "天" + map["hours"] + "时" + map["minutes"] + "分" + map["second"] + "秒自动关闭"
                } else {
                    mBinding.tvDzfPayTime.text =
                        "剩余" + map["hours"] + "时" + map["minutes"] + "分" + map["second"] + "秒自动关闭"
                }

            } catch (e: Exception) {
            }
        }

        override fun onFinish() {
            mBinding.tvDzfPayTime.text = "剩余00时00分自动关闭"
            timer?.cancel()
        }
    }
    /**
     * Stops the countdown and drops the view model reference; setData must run again to supply a
     * new one.
     */
    fun release() {
        timer?.cancel()
        mBaseUseViewModel=null
    }
}
