/*
 * Order section of the mine page. It shows a count label for each order status and a
 * pending-payment card whose countdown runs on a CountDownTimer, and it opens each status either
 * in a native order screen or in a web page, as the home config chooses. setLastOrderData cancels
 * any earlier timer before it starts a new one and binds the pay button. setOrderRed fills the
 * count labels and also writes the pending-payment count into the static
 * MainMineFragment.WAIT_ORDER_NUM. The owner calls release when the view goes away so the timer
 * stops writing to the views.
 */
package com.alnenex.lichi.ui.main.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetHomeMineOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.mine.after_order.AfterOrderActivity
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.web.WebActivity

class HomeMineOrderWidget(mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    var mContext: Context = mContext
    /**
     * Inflating with this as the parent attaches the layout to this view; it is declared before
     * init, so binding exists when initListeners runs.
     */
    private val binding = WidgetHomeMineOrderBinding.inflate(LayoutInflater.from(mContext), this)
    /**
     * Holds at most one running countdown; each setLastOrderData call replaces it.
     */
    private var timer: TimeCount? = null

    init {
        initViews()
        initListeners()
    }

    private fun initViews() {
        orientation = VERTICAL
    }

    private var pay: () -> Unit = {}

    @SuppressLint("SetTextI18n")
    fun setLastOrderData(myLastOrderBean: MyLastOrderBean?, pay: () -> Unit) {
        // Stops the previous countdown first so two timers never write tvTime at once.
        timer?.cancel()
        timer = null

        // A null bean or a null item list counts as 0 items.
        val size = myLastOrderBean?.orderItems?.size ?: 0
        // The card shows only with at least one item and showCountDownTime exactly true; a null
        // flag hides it.
        if (size > 0 && myLastOrderBean?.showCountDownTime == true) {
            binding.clPay.show()
            // Only the first item's image is shown.
            val item = myLastOrderBean!!.orderItems!![0]
            GlideUtils.loadImage(
                mContext,
                item.productImgPath,
                binding.ivImage,
                R.mipmap.ic_logo_goods
            )

            // remainPayExpireTimeMillis is the full remaining time, and onTick runs every 1000 ms.
            timer = TimeCount(myLastOrderBean.remainPayExpireTimeMillis, 1000)
            LogUtils.i("SaleCountdownView", timer)
            timer?.start()
        } else {
            binding.clPay.hide()
        }

        this.pay = pay
        // The listener is replaced on every call, so the button always runs the latest pay action.
        binding.tvPay.setOnClickFastListener {
            pay()
        }
    }

    /**
     * 订单统计个数
     */
    fun setOrderRed(bean: OrderBean?) {
        // Each label is hidden only when its count is exactly 0.
        binding.tvCount0.visibility = if (bean?.statusPage?.WAIT_CONFIRM == 0) GONE else VISIBLE
        binding.tvCount0.text = bean?.statusPage?.WAIT_CONFIRM.toString()

        binding.tvCount6.visibility = if (bean?.statusPage?.WAIT_PAYMENT == 0) GONE else VISIBLE
        binding.tvCount6.text = bean?.statusPage?.WAIT_PAYMENT.toString()
        // Shared static value; a missing count is stored as 0.
        MainMineFragment.WAIT_ORDER_NUM = bean?.statusPage?.WAIT_PAYMENT ?: 0

        binding.tvCount1.visibility = if (bean?.statusPage?.WAIT_SEND == 0) GONE else VISIBLE
        binding.tvCount1.text = bean?.statusPage?.WAIT_SEND.toString()

        binding.tvCount2.visibility = if (bean?.statusPage?.WAIT_RECEIVE == 0) GONE else VISIBLE
        binding.tvCount2.text = bean?.statusPage?.WAIT_RECEIVE.toString()
    }

    private fun initListeners() {
        // Status codes "0", "6", "1" and "2" go to the native screen as they are, or are appended
        // to ALL_ORDERS, e.g. "6" gives ALL_ORDERS + "/6".
        binding.llOrder0.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "0")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.instance.ALL_ORDERS + "/" + "0"
                )
            }
            // The sixth argument is the entry's position in the tracking event, 1 to 5 for the
            // status entries.
            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "1",
                "待确认"
            )
        }
        binding.llOrder6.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "6")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.instance.ALL_ORDERS + "/" + "6"
                )
            }
            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "2",
                "待支付"
            )
        }

        binding.llOrder1.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "1")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.instance.ALL_ORDERS + "/" + "1"
                )
            }
            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "3",
                "待发货"
            )
        }

        binding.llOrder2.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext, "2")
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.instance.ALL_ORDERS + "/" + "2"
                )
            }
            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "4",
                "待收货"
            )
        }

        // After-sales uses its own ORIGINAL_USE_H5 flag rather than isNative, so it can go to the
        // web while the other entries stay native.
        binding.llOrder4.setOnClickFastListener {
            if (HomeConfigUtils.instance.homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(
                    mContext, "售后记录", WebUrlString.instance.APPLY_LIST
                )
            } else {
                AfterOrderActivity.startActivity(mContext)
            }

            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "5",
                "退款/售后"
            )
        }

        // The native screen opens with no status; the web page uses status "7".
        binding.llAllOrder.setOnClickFastListener {
            if (isNative()) {
                MainOrderActivity.startActivity(mContext)
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.instance.ALL_ORDERS + "/" + "7"
                )
            }
            NewSensorEventHelper.flowClick(
                "我的",
                "我的",
                "My_home_View",
                "我的订单",
                "-",
                "0-1",
                "查看全部"
            )
        }

    }

    /**
     * An inner class, so its callbacks can reach binding and the outer timer field.
     */
    inner class TimeCount : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        )

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates to whole seconds, e.g. 5999 ms shows as 5 s.
            val map = AppUtils.secondToMap(millisUntilFinished / 1000)
            try {
                val day = map["days"]
                // The day part and "天" are added only when the days entry differs from "00".
                if (day != "00") {
                    binding.tvTime.text = ("" + day + "天" + map["hours"] + ":" + map["minutes"]
                            + ":" + map["second"])
                } else {
                    binding.tvTime.text = ("" + map["hours"] + ":" + map["minutes"]
                            + ":" + map["second"])
                }
            } catch (e: Exception) {
            }
        }

        /**
         * When time runs out, the payment card is hidden without waiting for new data.
         */
        override fun onFinish() {
            binding.clPay.hide()
            timer?.cancel()
        }
    }

    /**
     * The card and its text stay as they are; only the countdown stops.
     */
    fun release() {
        timer?.cancel()
    }

    /**
     * The native-or-web choice for the order-list entries comes from the home config.
     */
    private fun isNative(): Boolean {
        return HomeConfigUtils.instance.isNativeForOrder()
    }
}
