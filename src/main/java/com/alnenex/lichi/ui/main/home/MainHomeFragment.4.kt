package com.alnenex.lichi.ui.main.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.base.BaseResult
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.helper.DownLoadAppHelper
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setMyPadding
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.push.PushHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.service.DownLoadApkService
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.bean.HomePopBean
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuAdapter
import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.service.bean.PushMessageBean
import com.alnenex.lichi.view.dialog.ChoiceCityDialog
import com.alnenex.lichi.view.dialog.NewExclusiveDialog
import com.alnenex.lichi.view.pop.ChoiceCityPopupWindow

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    companion object {
        var IS_SHOULD_REFRESH_MID_MODEL = false
    }

    private val downLoadAppHelper: DownLoadAppHelper by lazy { DownLoadAppHelper(this) }

    private var isBound = false

    // 静默下载服务的绑定状态
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
        }
    }

    private val runnableChoiceCity = Runnable { showChoiceCityDialog() }


    private fun getAreaWareHouse() {
        viewModel.getAreaWareHouse()
    }

    private var wareHouseBean: WareHouseBean? = null
    private fun changeTvWareHouse() {
        if (wareHouseBean?.showWarehouseSwitch == true) {
            mBinding.tvWareHouse.show()
            // manualSwitchWarehouseSwitch 为true且已经登录之后，需要设置右侧的图标，否则去掉图标
            if (wareHouseBean?.manualSwitchWarehouseSwitch == true && UserUtils.getInstance().isLogin()) {
                val drawable = ContextCompat.getDrawable(
                    mContext as Context,
                    R.mipmap.icon_me_intog_down
                )
                mBinding.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                mBinding.tvWareHouse.setMyPadding(10,2,5,2)
            }else{
                mBinding.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mBinding.tvWareHouse.setMyPadding(10,2,10,2)
            }
        } else {
            mBinding.tvWareHouse.hide()
        }

    }

    /**
     * 获取版本更新、首页Pop
     */
    private fun getHomePop() {
        val observer = Observer<Boolean>  {
            LogUtils.i("hthththt","getHomePop->${it}")
            if (it) {
                // 版本更新和首页Pop都返回之后再处理
                getUpdateInfo(viewModel.appUpdateLiveData.value?.body)
                // getUpdateInfo runs first so that any update dialog is added to the helper before
                // the home popups are handled.
                homeDialogHelper().showHomeDialog(
                    viewModel,
                    viewModel.showMainPopupLiveData.value,
                    { invoice(it) },
                    { showCouponActivityIndex(it) },
                    { changeLocation() },
                    { getAreaWareHouse() }
                )
            }
        }

        // The combined value only becomes true when both the update result and the pop result are
        // non-null. This lets the update dialog and the home dialogs be queued together in one
        // pass.
        CombineLiveDataOf2<BaseResult<UpdateBean>?, BaseResult<HomePopBean>?, Boolean>(
            viewModel.appUpdate(),
            viewModel.getHomePop()
        ) { appUpdate, homePop -> appUpdate != null && homePop != null }
            .observe(mContext as LifecycleOwner, observer)
    }

    private fun getUpdateInfo(data: UpdateBean?) {
        //拿到升级弹窗内容
        if (data != null) {
            // Any difference from the installed version name counts as an update, including an
            // older server version. A null updateVersion is compared as "", which also differs.
            if (AppUtils.getAppVersionName() != (data.updateVersion ?: "")) {
                // 不相等说明有更新
                val upLoadBean = UpLoadBean(
                    data.updatePkgLink ?: "",
                    data.updateVersion ?: "",
                    data.updateDescribe ?: "",
                    data.appMd5Hex ?: "",
                    data.updateType == "2",
                    data.appSilentDown
                )    // 判断本地是否下载了最新的apk文件
                if (downLoadAppHelper.isHaveSuccessApk(
                        upLoadBean
                    )
                ) {
                    LogUtils.i("hththt", "本地存在最新的apk就去安装")
                    // The install prompt fires at most 3 times per updateVersion and id pair; the
                    // counter key includes both, so a new release or a new update record starts
                    // again from 0.
                    val count =
                        AsShardPreUtils.getInstant().getIntPreferenceByParamName("AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id)
                    // With count read as 0, 1 and 2 the install event is posted and the stored
                    // count becomes 1, 2 and 3; from then on it is skipped.
                    if (count < 3) {
                        LiveEventBus.get("GO_TO_INSTALL").post(upLoadBean)
                        AsShardPreUtils.getInstant()
                            .setIntPreference("AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id, count + 1)
                    }
                } else {
                    // Silent download needs all three: the server flag, write permission and a
                    // Wi-Fi connection. If any one fails, the code falls through to the dialog
                    // path below.
                    if (data.appSilentDown && checkPermissionHelper.haveWritePermission() && NetworkUtils.isWifiConnected()) {
                        // 静默下载
                        if (!isBound) {
                            DownLoadApkService.bindService(mContext as Context, conn, upLoadBean)
                        }
                    } else {
                        // 如果不是强制更新的才判断次数
                        if (data.updateType != "2") {
                            val count = AsShardPreUtils.getInstant()
                                .getIntPreferenceByParamName("as_update_count_" + data.updateVersion + "_" + data.id)
                            if (count < 3) {
                                upData(data)
                                AsShardPreUtils.getInstant()
                                    .setIntPreference("as_update_count_" + data.updateVersion + "_" + data.id, count + 1)
                            } else {
                                // Once the optional dialog has been shown 3 times, this is treated
                                // as "no update", so a pending deep link is still handled.
                                noUpData()
                            }
                        } else {
                            upData(data)
                        }
                    }
                }
            } else {
                noUpData()
            }
        } else {
            noUpData()
        }
    }

    private fun upData(data: UpdateBean) {
        val upLoadBean = UpLoadBean(
            data.updatePkgLink ?: "",
            data.updateVersion ?: "",
            data.updateDescribe ?: "",
            data.appMd5Hex ?: "",
            data.updateType == "2",
            data.appSilentDown
        )

        // The silent-update event is tracked only when the APK is already downloaded and the
        // server still flags silent download. Every other case counts as a normal update show.
        val isHaveSuccessApk = downLoadAppHelper.isHaveSuccessApk(upLoadBean) && data.appSilentDown
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateShow()
        } else {
            SensorEventUtils.getInstance().versionUpdateShow()
        }

        val uploadAppDialog = downLoadAppHelper.getUploadAppDialog(
            upLoadBean,
            {},
            { LogUtils.i("hththt", "upData confirm->$isHaveSuccessApk") },
            { LogUtils.i("hththt", "upData cancel->$isHaveSuccessApk") },
            { LogUtils.i("hththt", "upData dismiss->$isHaveSuccessApk") }
        )

        homeDialogHelper().addUpDataDialog(uploadAppDialog)
    }

    /**
     * 无更新的相关处理
     */
    private fun noUpData() {
        // Deep links from the launching intent are processed only on the no-update path, so an
        // update dialog takes precedence over the jump.
        initSchemeData()
    }

    /**
     * 通知权限是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val compat = NotificationManagerCompat.from(context)
        return compat.areNotificationsEnabled()
    }

    /**
     * 跳转到对应页面
     */
    private fun initSchemeData() {
        val data = activity?.getIntent()?.data
        data?.let {
            LogUtils.i("hththt", "url: $it")
            when (it.scheme) {
                "lichimobshare" -> {
                    // 分享链接打开商品详情
                    val pdCode = it.getQueryParameter("pdCode")
                    val selSku = it.getQueryParameter("selSku")
                    MainActivity.startActivity(context = mContext as Context)
                    // The detail page opens only when both pdCode and selSku are present.
                    // MainActivity is started either way.
                    if (!StringUtils.isEmpty(pdCode) && !StringUtils.isEmpty(selSku)) {
                        viewModel.gotoGoodsDetails(mContext as Context, pdCode, selSku)
                    }
                }
                "pushscheme" -> {
                    val data1 = it.getQueryParameter("data")
                    LogUtils.aTag("hththt", data1)
                    // data1 can be null when the query parameter is missing. The parsed bean is
                    // passed on as-is.
                    val pushMessageBean = Gson().fromJson(data1, PushMessageBean::class.java)
                    PushHelper().jumpActivity(mContext as Context, pushMessageBean)
                }
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 888 resumes the pending download after the user returns from the screen
        // opened for it.
        if (requestCode == 888) {
            downLoadAppHelper.downLoad()
        }
    }



    lateinit var mMenuAdapter: HomeMenuAdapter
    internal
    fun showCouponActivityIndex(couponActivityIndexBean: CouponActivityIndexBean?) {
        couponActivityIndexBean?.let {
            mMenuAdapter.setShowCoupon(couponActivityIndexBean.hasNewReceive)
            mMenuAdapter.notifyDataSetChanged()
            mBinding.llNewUser.setVisibility(View.GONE)
            // The new-user banner and dialog appear only for guests who have at least one newcomer
            // coupon. The banner is hidden first so that every early return leaves it GONE.
            if (it.newcomer.isEmpty() || UserUtils.getInstance().isLogin())
                return@let
            mBinding.llNewUser.setVisibility(View.VISIBLE)

            // Null entries or null amounts count as 0. For example, amounts 10.0, null and 5.5 sum
            // to 15.5, which is shown as "15" because toInt truncates.
            val enableUseMoney = it.newcomer
                .map { it?.enableUseMoney ?: 0.0 }
                .reduce { _acc, t -> _acc + (t) }
            val text = enableUseMoney.toInt().toString()
            mBinding.tvNewUser.text = "新用户专享红包" + text.toInt() + "元"
            // The "shown once" flag is kept per location for BJ and GZ, so switching between them
            // can show the dialog again. All other locations share the base key.
            var key = "as_coupon_new_user"
            if (LocationUtils.getLocation() == "BJ") {
                key = "as_coupon_new_user" + LocationUtils.getLocation()
            } else if (LocationUtils.getLocation() == "GZ") {
                key = "as_coupon_new_user" + LocationUtils.getLocation()
            }
            val boolean =
                AsShardPreUtils.getInstant().getBoolPreferenceByParamName(key, false)
            if (!boolean) {
                // 标识是否显示过新人专属弹窗 只能显示一次

                homeDialogHelper().getNewExclusiveDialog()?.let { dialog ->
                    if (dialog.isShowing) {
                        homeDialogHelper().getNewExclusiveDialog()!!.refreshDialog(text)
                        return
                    }
                }
                homeDialogHelper().setNewExclusiveDialog(NewExclusiveDialog(mContext as Context, text))
                homeDialogHelper().getNewExclusiveDialog()?.show()
                AsShardPreUtils.getInstant().setBoolPreference(key, true)

            }


        }
    }

    internal
    fun invoice(type: String) {
        viewModel.invoice().observe(mContext as LifecycleOwner) {
            LogUtils.i("hththt", "invoice($type)->$it")
        }
    }


    private var choiceCityDialog: ChoiceCityDialog? = null
    private fun showChoiceCityDialog() {
        // Any pending location request is released and marked as timed out before the city picker
        // is considered.
        locationUtils.release()
        locationUtils.setTimeOut(true)
        LogUtils.i("hththt","LocationUtils.getLocation()->${LocationUtils.getLocation()}")
        // The picker opens only when no location is set yet and no picker is currently showing.
        // This avoids stacking dialogs when the delayed runnable and the permission callback both
        // reach here.
        if ((choiceCityDialog == null || choiceCityDialog?.isShowing == false)&&StringUtils.isEmpty(LocationUtils.getLocation())) {
            choiceCityDialog = ChoiceCityDialog(mContext as Context) {
                LogUtils.i("hththt", "ChoiceCityDialog->$it")
            }
            choiceCityDialog?.show()
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == checkPermissionHelper.getREQ_LOCATION_PERMISSION_CODE()) {
            LogUtils.i("hththt", "定位权限回调")
            // Only an empty location together with a denied permission goes straight to the
            // picker. Otherwise a location fix is requested.
            if (!checkPermissionHelper.getLocationPermission() && "" == LocationUtils.getLocation()) { //未同意定位权限，弹出切换城市弹窗
                showChoiceCityDialog()
            } else {
                locationUtils.location()
            }
            AsShardPreUtils.getInstant().setBoolPreference(
                "AS_REQUEST_LOCATION", true
            )
            // This is a fallback: if no location has arrived 6 seconds later, the picker opens.
            // The runnable is posted on every location-permission result.
            MyApp.handler.postDelayed(runnableChoiceCity, 6000)
        }
    }

    /**
     * 切换地区
     */
    private fun changeLocation() {

        NewSensorEventHelper.flowClick(
            "首页",
            "首页",
            "Home_View",
            "顶部导航",
            "-",
            "1",
            "切换区域"
        )
        LogUtils.i("MainHomeFragmentTag", "点击了切换城市")
        val pop = ChoiceCityPopupWindow(mContext as Context)
        pop.showUp(mBinding.flTitle)
        pop.setOnClick(object : ChoiceCityPopupWindow.OnClick {
            override fun check(pos: Int) {
                LogUtils.i("MainHomeFragmentTag", "切换城市选择了第${pos}项")
                val change_AREA_CONTENT = HomeConfigUtils.getInstance().getHomeConfigBean()?.getCHANGE_AREA_CONTENT()
                val delDialog = ConfirmAndCancelDialog(mContext as Context)
                delDialog.titleStr = "提示"
                delDialog.messageStr = if (StringUtils.isEmpty(change_AREA_CONTENT)) HomeConfigUtils.getInstance().getCHANGE_ADDRESS_TEXT() else change_AREA_CONTENT
                delDialog.btnLeft = "取消 "
                delDialog.btnRight = "切换"
                delDialog.lsn = object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onConfirm() {
                        delDialog.dismiss()
                        pop.dismiss()
                        LogUtils.i("MainHomeFragmentTag", "确认切换到第${pos}项")
                        // The warehouse is reloaded only after the user confirms. Cancelling
                        // closes the dialog but leaves the popup open.
                        this@MainHomeFragment.getAreaWareHouse()
                    }

                    override fun onCancel() {
                        delDialog.dismiss()
                    }
                }
                delDialog.show()
            }

        })
    }

    private fun loadCacheData() {
        // The cached banner bean may be missing or of another type. Any cast or read failure is
        // caught so the home screen still loads without cached banners.
        try {
            val any = AsShardPreUtils.getInstant().getBean("as_bean_banner")
            var globalDataBean :GlobalDataBean? = any as GlobalDataBean?
            setBannerData(globalDataBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
