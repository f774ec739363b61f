/*
 * Shows the result screen after an order is paid or only submitted, using an order id and two
 * flags read from the launching intent. initView and initData read the fields that initIntentData
 * sets, so they depend on it having run first. initData loads the order in two chained steps and
 * fills the price, order number, time, points and payment rows. Separately, it may show an
 * official-account QR dialog. That dialog's save action passes through a storage-permission check
 * and reports analytics events. Those events use startTime and saveCount, which are shared with
 * savePic.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.viewModel.PaySuccessViewModel
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.PublicAccountDialog

class PaySuccessActivity : BaseActivity<PaySuccessViewModel, ViewDataBinding>() {
    companion object {
        /**
         * isPay defaults to true and isYushou to false, matching the defaults initIntentData uses
         * when an extra is missing; orderId may be null.
         */
        fun startActivity(context: Activity, orderId: String?, isPay: Boolean = true, isYushou: Boolean = false) {
            var intent = Intent(context, PaySuccessActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("isPay", isPay)
                putExtra("isYushou", isYushou)
            }
            context.startActivity(intent)
        }
    }

    var orderId: String? = ""
    /**
     * This false is only an initial value; initIntentData replaces it with the intent extra, or
     * true when the extra is absent.
     */
    private var isPay: Boolean = false
    private var isYushou = false
    override fun layoutId(): Int = R.layout.activity_pay_success

    private val orderHelper: OrderHelper by lazy { OrderHelper() }


    override fun initView(savedInstanceState: Bundle?) {
        // When isPay is false, the title reads as a submitted order, and both the status text and
        // the points row are hidden.
        findViewById<TextView>(R.id.tvPayStatus).text = if (isPay) "支付成功！" else "订单提交成功"
        findViewById<TextView>(R.id.tvPayStatusContent).visibility = if (isPay) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llIntegral).visibility = if (!isPay) View.GONE else View.VISIBLE
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }

        //返回首页
        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            MainActivity.startActivity(mContext)
            //改变底部选项卡状态
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        //查看订单详情
        findViewById<TextView>(R.id.tvSeeOrderDetails).setOnClickListener {
            // Orders with isYushou open the order list instead of a single order: a native screen
            // when the home config allows it, otherwise a web page whose URL is ALL_ORDERS with
            // "/7" appended.
            if (isYushou) {
                if (HomeConfigUtils.instance.isNativeForOrder()) {
                    MainOrderActivity.startActivity(mContext)
                } else {
                    WebActivity.startActivity(
                        mContext,
                        "我的订单",
                        WebUrlString.instance.ALL_ORDERS + "/7"
                    )
                }
            } else {
                // A null orderId makes this tap do nothing.
                orderId?.let { orderHelper.gotoOrderDetails(mContext, it) }
            }
        }
        findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            WebActivity.startActivity(
                mContext,
                "",
                WebUrlString.instance.MY_INTEGRAL
            )
        }
    }

    override fun initData(isLoadShow: Boolean) {

        // The details request is nested inside the confirm observer, so details load only after
        // confirm emits. Every emission of the outer LiveData adds another observer for the
        // details.
        viewModel.groupOrderConfirm(orderId).observe(mContext) { it ->
            viewModel.getOrderDetails(orderId).observe(mContext) { data ->
                findViewById<TextView>(R.id.tvPrice).text = AppUtils.DecimalFormat(data?.orderMain?.amount)
                findViewById<TextView>(R.id.tvOrderNo).text = "订单编号：${data?.orderMain?.orderId}"
                // A null createTime falls back to 0 ms, so the epoch instant is formatted rather
                // than crashing.
                findViewById<TextView>(R.id.tvCreateTime).text = "下单时间：${TimeUtils.millis2String(data?.orderMain?.createTime ?: 0L)}"
                findViewById<TextView>(R.id.tvIntegral).text =
                    "预计可以获得${AppUtils.DecimalFormat(data?.predictIntegral)}积分"
                findViewById<TextView>(R.id.tvPayType).text = "支付方式：${PayTypeHelper.getPayTypeStr(data?.orderMain?.payType)}"
            }
        }


        viewModel.getWxUserOfficialAccount().observe(mContext) {
            it?.let { bean ->
                if (!bean.show) return@observe
                // Prevents a second dialog from being created while one is already visible.
                if (publicAccountDialog == null || !publicAccountDialog!!.isShowing) {
                    publicAccountDialog =
                        PublicAccountDialog(mContext, bean.url) { realPos ->
                            when (realPos) {
                                //不再提醒
                                0 -> {
                                    // This is observed with an empty block; its result is ignored.
                                    viewModel.putWxUserOfficialAccount().apply { observe(mContext) {} }
                                    // Elapsed time is reported in whole seconds through integer
                                    // division, e.g. 4500 ms becomes 4.
                                    SensorEventUtils.instance.mpQrCodeNotRemidClick(
                                        UserUtils.instance.token,
                                        orderId ?: "",
                                        (System.currentTimeMillis() - startTime) / 1000
                                    )
                                }
                                //保存二维码
                                1 -> {
                                    // If the check fails, nothing is saved here.
                                    // onRequestPermissionsResult saves once a request with
                                    // REQ_PERMISSION_CODE comes back granted.
                                    if (checkPermissionHelper.checkPermissionForRead())
                                        savePic()
                                }
                            }
                        }
                    // Resets startTime just before showing the dialog, so both analytics events
                    // measure time since it appeared rather than since the activity was
                    // constructed.
                    startTime = System.currentTimeMillis()
                    publicAccountDialog?.show()
                }
            }
        }
    }

    private var publicAccountDialog: PublicAccountDialog? = null

    internal val checkPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            // all() returns true on an empty array, so an empty grantResults also leads to
            // savePic.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                savePic()
            } else {
                ToastUtils.showShort("保存失败，请前往手机打开访问相册权限")
            }
        }
    }

    var startTime = System.currentTimeMillis()
    /**
     * Counts save attempts for this activity instance; it is incremented before reporting, so the
     * first save reports 1.
     */
    private var saveCount: Int = 0
    internal fun savePic() {
        saveCount++
        SensorEventUtils.instance.mpQrCodeSaveClick(
            saveCount,
            UserUtils.instance.token,
            orderId ?: "",
            (System.currentTimeMillis() - startTime) / 1000
        )
        // This does nothing if the dialog was never created, but the analytics event above is
        // still sent.
        publicAccountDialog?.savePic()
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        isPay = intent.getBooleanExtra("isPay", true)
        isYushou = intent.getBooleanExtra("isYushou", false)
    }
}
