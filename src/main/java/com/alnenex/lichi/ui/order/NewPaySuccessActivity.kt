/*
 * Shows the confirmation screen after an order is paid or submitted for inquiry. initIntentData
 * reads the order id and the isPay and isXunjia flags, and initData starts several view-model
 * requests whose LiveData results fill the amount, points, payment text, a banner, a group-buy
 * dialog and an official-account QR dialog. Every request is keyed by orderId. isCaiDan comes from
 * the order-separation check and decides where "view order" leads. Saving the QR image can finish
 * through the MediaPermissionManager callback or through onRequestPermissionsResult, and both
 * paths end in savePic.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.ActivityNewPaySuccessBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.viewModel.PaySuccessViewModel
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivityDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivitySuccessDialog
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.PublicAccountDialog

class NewPaySuccessActivity :
    NewBaseVMActivity<PaySuccessViewModel, ActivityNewPaySuccessBinding>() {

    /**
     * True only when checkOrderSeparate reports mainOrderSeparate == true. Until that result
     * arrives it stays false, so an early tap on "view order" opens the single order.
     */
    private var isCaiDan = false
    /**
     * Defaults to true when the extra is absent. Together with isXunjia it controls whether the
     * points row is shown.
     */
    private var isPay = false
    private var isXunjia = false
    var orderId: String? = ""

    private val orderHelper: OrderHelper by lazy { OrderHelper() }

    companion object {
        /**
         * The extra keys here must match the ones read in initIntentData. A caller that omits the
         * flags gets a paid, non-inquiry screen.
         */
        fun startActivity(context: Activity, orderId: String?, isXunjia: Boolean = false, isPay: Boolean = true) {
            val intent = Intent(context, NewPaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isPay", isPay)
            intent.putExtra("isXunjia", isXunjia)
            context.startActivity(intent)
        }
    }

    override
    fun initView(savedInstanceState: Bundle?) {
        // Reads isXunjia, which initIntentData sets from the Intent. The text for this view is
        // filled later from the order's payType.
        mBinding.tvXunjia.visibility = if (isXunjia) View.VISIBLE else View.GONE
    }

    override
    fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(mContext)
            // Posts the home tab index so MainActivity switches to its home tab after it is
            // brought up.
            LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        mBinding.tvSeeOrderDetails.setOnClickFastListener {
            gotoOrderDetails()
        }
        mBinding.tvSeeAll.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().MY_INTEGRAL)
        }

        // Does nothing until submitGetBannerUrl has delivered a banner into mFindBannerBean. The
        // banner's skip fields are repacked into a MainBannerDataBean for the shared jump logic.
        mBinding.bannerImage.setOnClickFastListener {
            mFindBannerBean?.let {
                handlerClickForTypeData(
                    MainBannerDataBean(
                        it.skipParam, "", "", it.skipPage
                    )
                )
            }
        }
    }

    /**
     * 查看订单
     */
    fun gotoOrderDetails() {
        // Separated orders open the order list, either natively or as a web page with "/7"
        // appended to the orders URL. Otherwise the single order opens through OrderHelper. A null
        // orderId leaves the tap with no effect.
        if (isCaiDan) {
            if (HomeConfigUtils.getInstance().isNativeForOrder) {
                MainOrderActivity.startActivity(mContext)
            } else {
                WebActivity.startActivity(
                    mContext,
                    "我的订单",
                    WebUrlString.getInstance().ALL_ORDERS + "/7"
                )
            }
        } else {
            orderId?.let {
                orderHelper.gotoOrderDetails(mContext, it)
            }
        }
    }

    private var mFindBannerBean: FindBannerBean? = null
    var mOrderDetailsGroupActivityDialog: OrderDetailsGroupActivityDialog? = null
    var mOrderDetailsGroupActivitySuccessDialog: OrderDetailsGroupActivitySuccessDialog? = null
    override fun initData(isLoadShow: Boolean) {
        // The result only sets isCaiDan. It is not coordinated with the order-details request
        // below.
        viewModel.checkOrderSeparate(orderId).observe(mContext) {
            isCaiDan = it?.mainOrderSeparate == true
        }
        // Order details are requested only after groupOrderConfirm emits, so the price, payment
        // type and group-buy info load in that order.
        viewModel.groupOrderConfirm(orderId).observe(mContext) {
            viewModel.getOrderDetails(orderId).observe(mContext) {
                // Amount and predicted points go through AppUtils.DecimalFormat.
                mBinding.tvPrice.text = AppUtils.DecimalFormat(it?.orderMain?.amount)
                mBinding.tvIntegral.text = "预计可以获得${AppUtils.DecimalFormat(it?.predictIntegral)}积分"
                // Maps payType codes "0" to "5" to labels. A null or unknown code leaves the text
                // empty.
                mBinding.tvPayType.text = when (it?.orderMain?.payType) {
                    "0" -> "公司转账"
                    "1" -> "在线支付"
                    "2" -> "支付宝支付"
                    "3" -> "微信支付"
                    "4" -> "其它支付"
                    "5" -> "励齿币支付"
                    else -> ""
                }
                // Only bank transfer ("0") gets the transfer-deadline reminder. Every other type,
                // null included, gets the wait-for-a-call message.
                mBinding.tvXunjia.text = when (it?.orderMain?.payType) {
                    "0" -> "请您尽快完成对公转账以免订单过期失效，如有问题请联系客服"
                    else -> "请稍等，客服将与您电话沟通并确认订单"
                }
                // The row is shown when isPay or isXunjia is true, but bank transfer hides it
                // regardless. This works because the hide comes after the visibility set;
                // reversing the two steps would let the flags override it.
                mBinding.llIntegral.visibility = if (isPay || isXunjia) View.VISIBLE else View.GONE
                if (it?.orderMain?.payType == "0") {
                    mBinding.llIntegral.hide()
                }
                // The group-buy detail is fetched only when the order carries group activity info.
                // Missing ids are sent as empty strings.
                if (it?.groupActivityInfo != null) {
                    viewModel.multipleGroupActivityDetail(
                        it?.groupActivityInfo?.activityId ?: "",
                        it?.groupActivityInfo?.roundId ?: ""
                    )
                        .observe(mContext) { t ->
                            if (mOrderDetailsGroupActivityDialog?.isShowing != true && mOrderDetailsGroupActivitySuccessDialog?.isShowing != true
                                && t != null && t?.activity != null
                            ) {
                                // At most one group dialog opens, and only when neither dialog is
                                // already showing and the detail has an activity. groupStatus 4
                                // opens the success dialog, whose button dismisses it and goes to
                                // order details. Any other status opens the plain group dialog.
                                if (it?.groupActivityInfo?.groupStatus == 4) {
                                    mOrderDetailsGroupActivitySuccessDialog =
                                        OrderDetailsGroupActivitySuccessDialog(mContext) {
                                            mOrderDetailsGroupActivitySuccessDialog?.dismiss()
                                            gotoOrderDetails()
                                        }
                                    mOrderDetailsGroupActivitySuccessDialog?.setData(
                                        it?.groupActivityInfo,
                                        t?.activity
                                    )
                                    mOrderDetailsGroupActivitySuccessDialog?.show()
                                } else {
                                    mOrderDetailsGroupActivityDialog =
                                        OrderDetailsGroupActivityDialog(mContext, true)
                                    mOrderDetailsGroupActivityDialog?.setData(
                                        it?.groupActivityInfo,
                                        t.activity
                                    )
                                    mOrderDetailsGroupActivityDialog?.show()
                                }
                            }
                        }
                }
            }
        }
        // The QR dialog opens only when the server says show is true and it is not already on
        // screen. The callback code 0 means "don't remind again": it sends the opt-out and logs
        // elapsed seconds. Code 1 asks for image permission, then calls savePic.
        viewModel.getWxUserOfficialAccount().observe(mContext) {
            if (it != null && it.show) {
                if (publicAccountDialog?.isShowing == true) {
                    return@observe
                }
                publicAccountDialog =
                    PublicAccountDialog(mContext, it.url) { data ->
                        when (data) {
                            0 -> {
                                //不在提示
                                val dataBean = viewModel.putWxUserOfficialAccount()
                                dataBean.observe(mContext) {
                                }
                                SensorEventUtils.getInstance().mpQrCodeNotRemidClick(
                                    UserUtils.getInstance().token,
                                    orderId ?: "",
                                    (System.currentTimeMillis() - startTime) / 1000
                                )

                            }

                            1 -> {
                                //保存
                                MediaPermissionManager.requestImagePermission(mContext,
                                    object :
                                        MediaPermissionManager.PermissionCallback {
                                        override fun onGranted() {
                                            savePic()
                                        }

                                        override fun onDenied(deniedPermissions: List<String>) {
                                            ToastUtils.showShort("缺少必要权限")
                                        }
                                    })
                            }
                            else -> {}
                        }
                    }
                // startTime is reset just before showing, so the logged durations count from when
                // the dialog appeared. For example, shown at 10,000 ms and tapped at 25,500 ms
                // gives 15,500 / 1000 = 15 seconds, because Long division truncates.
                startTime = System.currentTimeMillis()
                publicAccountDialog?.show()
            }
        }
        // A non-null banner reveals the card and loads appBanner into the image with Coil. A null
        // banner hides the card and leaves mFindBannerBean unchanged.
        viewModel.submitGetBannerUrl().observe(mContext) {
            if (it != null) {
                //展示
                mFindBannerBean = it
                mBinding.cardBanner.show()
                val data = it.appBanner
                Coil.imageLoader(mBinding.bannerImage.context).enqueue(
                    ImageRequest.Builder(mBinding.bannerImage.context)
                        .data(data)
                        .target(mBinding.bannerImage)
                        .build()
                )
            } else {
                mBinding.cardBanner.hide()
            }
        }

    }


    /**
     * Counts every savePic call during this screen's life, whichever permission path triggered it.
     * The running count is sent with each save event.
     */
    private var saveCount = 0
    /**
     * This initial value is replaced when the QR dialog is shown.
     */
    var startTime = System.currentTimeMillis()

    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for CheckPermissionHelper's request code are handled. all() returns true
        // for an empty grantResults array, so an empty result also leads to savePic.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) { // 判断是否所有的权限都已经授予
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                savePic()
            } else {
                ToastUtils.showShort("保存失败，请前往手机打开访问相册权限")
            }
        }
    }

    /**
     * Increments saveCount before logging, so the first save reports 1. If publicAccountDialog is
     * null, only the counting and the event happen.
     */
    fun savePic() {
        saveCount++
        SensorEventUtils.getInstance().mpQrCodeSaveClick(
            saveCount,
            UserUtils.getInstance().token,
            orderId ?: "",
            (System.currentTimeMillis() - startTime) / 1000
        )
        publicAccountDialog?.savePic()
    }

    private var publicAccountDialog: PublicAccountDialog? = null


    override fun initIntentData() {
        // The defaults match startActivity, so a missing isPay counts as paid and a missing
        // isXunjia as not an inquiry.
        orderId = intent.getStringExtra("orderId")
        isPay = intent.getBooleanExtra("isPay", true)
        isXunjia = intent.getBooleanExtra("isXunjia", false)
    }

    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /**
     * For PRO_DETAIL, goContent is parsed as a BannerGoodsBean and its sku is checked with
     * searchCheck. The jump happens only when that check emits. Every other skipPage jumps at
     * once. Exceptions from this code, such as malformed JSON, are caught and printed, so the tap
     * silently does nothing.
     */
    private fun handlerClickForTypeData(jumpData: MainBannerDataBean) {
        try {
            if (jumpData.skipPage == "PRO_DETAIL") {
                val bean = Gson().fromJson(
                    jumpData.goContent, BannerGoodsBean::class.java
                )
                viewModel.searchCheck(bean?.sku ?: "").observe(mContext) {
                    //允许跳转
                    globalJumpClickManger.handlerClickForTypeData(
                        mContext, jumpData, viewModel
                    )
                }
            } else {
                globalJumpClickManger.handlerClickForTypeData(
                    mContext, jumpData, viewModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
