/*
 * Shows the payment-success screen for a machining order. The extras read in initIntentData feed
 * every later step: the pay-type label, the order-amount request and the order-details link. It
 * also asks the view model whether to offer an official-account dialog. If so, it shows the
 * dialog, and the dialog's two buttons lead either to a "don't remind" request or to an
 * image-permission request that ends in savePic. startTime and saveCount supply the elapsed
 * seconds and the counter sent with the analytics events.
 */
package com.alnenex.lichi.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.lichi.databinding.ActivityPaySuccessJijiagongBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.viewModel.PaySuccessViewModel
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.PublicAccountDialog

class PaySuccessJiJiaGongActivity :
    NewBaseVMActivity<PaySuccessViewModel, ActivityPaySuccessJijiagongBinding>() {
    private var publicAccountDialog: PublicAccountDialog? = null
    /**
     * Incremented on every savePic call and never reset while the activity lives, so the first
     * save reports 1 and the second reports 2.
     */
    private var saveCount = 0
    private var mPayType: String? = ""
    var orderId: String? = ""
    private var payResultPath: String? = ""

    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    companion object {
        fun startActivity(
            context: Context, orderId: String?, payType: String?
        ) {
            val intent = Intent(context, PaySuccessJiJiaGongActivity::class.java)
            // The extra keys must match the ones read in initIntentData, or the screen gets null
            // values.
            intent.putExtra("orderId", orderId)
            intent.putExtra("payType", payType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Relies on mPayType having already been filled by initIntentData.
        mBinding.tvPayType.text = PayTypeHelper.getPayTypeStr(mPayType)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        //返回首页
        mBinding.tvGoHome.setOnClickListener {
            MainActivity.startActivity(mContext)
            // After MainActivity is started, the tab constant is posted on "main_change_tab" so
            // that it switches to the main tab.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        //订单详情
        mBinding.tvSeeOrderDetails.setOnClickListener {
            WebActivity.startActivity(
                mContext,
                "订单详情",
                WebUrlString.instance.ORDER_DETAILS_JI_JIA_GONG + "?orderId=$orderId"
            )
        }

    }

    override fun initData(isLoadShow: Boolean) {

        // Observation is tied to mContext cast as a LifecycleOwner, and a null result leaves the
        // price untouched.
        viewModel.getMachiningOrderDetails(orderId).observe(mContext as LifecycleOwner) {
            it?.apply {
                mBinding.tvPrice.text = it.orderAmount.addPriceUnit()
            }
        }

        viewModel.getWxUserOfficialAccount().observe(mContext as LifecycleOwner) {
             it?.apply {
                 if (!show){
                     return@observe
                 }
                // A new dialog is built only when none exists or the previous one is closed, so a
                // repeated emission cannot stack a second dialog.
                if (publicAccountDialog == null || !publicAccountDialog!!.isShowing) {
                    publicAccountDialog = PublicAccountDialog(
                        mContext, url
                    ) { pos ->
                        when (pos) {
                            0 ->{
                                // The observer is empty, so the outcome of the put request is
                                // ignored.
                                viewModel.putWxUserOfficialAccount().observe(mContext as LifecycleOwner){

                                }
                                // Elapsed time is whole seconds since the dialog was shown. For
                                // example, shown at 10000 ms and clicked at 25500 ms gives
                                // 15500/1000 = 15.
                                SensorEventUtils.instance.mpQrCodeNotRemidClick(UserUtils.instance.token,
                                    this@PaySuccessJiJiaGongActivity.orderId?:"",(System.currentTimeMillis()-this@PaySuccessJiJiaGongActivity.startTime)/1000)
                            }
                            // A granted permission saves the picture through savePic, and a denied
                            // one only shows a toast.
                            1 -> MediaPermissionManager.requestImagePermission(mContext,
                                object : MediaPermissionManager.PermissionCallback {
                                    override fun onGranted() {
                                        savePic()
                                    }

                                    override fun onDenied(deniedPermissions: List<String>) {
                                        ToastUtils.showShort("缺少必要权限")
                                    }
                                })
                        }
                    }
                    // startTime is reset just before show, so both analytics events measure from
                    // the moment the dialog appears.
                    this@PaySuccessJiJiaGongActivity.startTime=System.currentTimeMillis()
                    publicAccountDialog?.show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are passed only to super.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            // 0 equals PackageManager.PERMISSION_GRANTED. An empty result array also passes,
            // because all returns true on empty input.
            val hasPermission = grantResults.all { it == 0 }
            if (hasPermission) {
                savePic()
            } else {
                ToastUtils.showShort("保存失败，请前往手机打开访问相册权限")
            }
        }
    }

    var startTime = System.currentTimeMillis()
    private fun savePic() {
        // The count and the event go out even when publicAccountDialog is null and nothing gets
        // saved.
        saveCount++
        SensorEventUtils.instance.mpQrCodeSaveClick(saveCount,UserUtils.instance.token,orderId ?: "",(System.currentTimeMillis()-this@PaySuccessJiJiaGongActivity.startTime)/1000)
        publicAccountDialog?.savePic()
    }
    override fun initIntentData() {
        // Both values are null when the extra is missing.
        orderId = intent.getStringExtra("orderId")
        mPayType = intent.getStringExtra("payType")
    }
}
