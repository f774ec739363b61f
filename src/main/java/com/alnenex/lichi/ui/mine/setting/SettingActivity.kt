/*
 * Account settings screen that shows the user's avatar, clinic name, three document email
 * addresses, the app version and a filing number, and sends taps to sub-screens, logout or an
 * update prompt. initView reads the stored list of already-seen update versions and MyApp's update
 * flag to decide whether to show the update badge. initData asks SettingViewModel for the user and
 * for update info, and sets that flag when the server version differs. upData writes the version
 * into the same preference list and then opens the download dialog. isUpApp is set by a bus event,
 * kept across recreation, and cleared on restart.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.example.module_core.constant.HomeConfigUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.helper.DownLoadAppHelper
import com.alnenex.common.utils.GlideUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySettingBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.StartActivity
import com.alnenex.lichi.ui.mine.person_center.PersonCenterActivity
import com.alnenex.lichi.ui.mine.send_document.SendDocumentActivity
import com.alnenex.lichi.ui.mine.send_document.SendInvoiceActivity
import com.alnenex.lichi.ui.mine.send_document.SendOrderEmailActivity
import com.alnenex.lichi.ui.mine.setting.viewModel.SettingViewModel
import com.alnenex.lichi.ui.web.WebActivity

class SettingActivity : NewBaseVMActivity<SettingViewModel, ActivitySettingBinding>() {
    /**
     * Set true by the LE_OPEN_INSTALL_APP event and cleared in onRestart; its value goes into the
     * saved state, where initView checks it.
     */
    private var isUpApp = false

    /**
     * Filled by getUserData and passed to the send screens; they stay empty strings while logged
     * out or when the user is null.
     */
    private var dataEmail = ""
    private var invoiceDataEmail = ""
    private var orderEmail = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // When a recreated instance finds isUpApp stored as true, it closes every activity in
        // AppManager and relaunches StartActivity instead of staying on this screen.
        savedInstanceState?.let {
            if (it.getBoolean("isUpApp")) {
                AppManager.getInstance().finishAllActivity()
                StartActivity.startActivity(this)
            }
        }

        mBinding.tvVersionName.text = "V${AppUtils.getAppVersionName()}"
        val updateNameStr = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_update_version_name_list")
        val list = mutableListOf<String>()
        // The preference holds comma-joined version names, so splitting turns it back into the
        // list upData saved; an empty or missing value leaves the list empty.
        if (!StringUtils.isEmpty(updateNameStr)) {
            list.addAll(updateNameStr!!.split(","))
        }
        val isUseUpdate = MyApp.getInstance().isUseUpdate()
        // The badge shows only if an update is flagged and its version is not in the seen list;
        // e.g. list ["2.1.0","2.0.5"] with update "2.1.0" keeps it hidden.
        if (isUseUpdate && list.find { it == MyApp.getInstance().getUpdateVersionName() } == null) {
            mBinding.tvUpdate.visibility = View.VISIBLE
        }
        val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
        // The filing number label is replaced only when the config exists and the value is
        // non-empty; otherwise the layout text stays.
        homeConfigBean?.COMPANY_RECORD_NUMBER?.let {
            if (!StringUtils.isEmpty(it)) {
                mBinding.tvBeianhao.text = it
            }
        }
        NewSensorEventHelper.pageView(
            "我的",
            "账户设置",
            "User_Settings_View"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isUpApp", isUpApp)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }

        mBinding.llPerson.setOnClickFastListener {
            PersonCenterActivity.startActivity(this.mContext)
        }

        mBinding.llAccountSecurity.setOnClickFastListener {
            AccountSecurityActivity.startActivity(this.mContext)
        }

        mBinding.llAboutUs.setOnClickFastListener {
            AboutUsActivity.startActivity(this.mContext)
        }

        mBinding.llPushSetting.setOnClickFastListener {
            PushSettingActivity.startActivity(this.mContext)
        }

        mBinding.tvLoginOut.setOnClickFastListener {
            val dialog = ConfirmAndCancelDialog(this.mContext)
            dialog.setTitleStr("提示")
            dialog.setMessageStr("确定要退出登录？")
            dialog.setBtnLeft("取消")
            dialog.setBtnRight("确定")
            dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                override fun onClickLeft() {
                    dialog.dismiss()
                }

                override fun onClickRight() {
                    // The cart count is reset first, and the push alias is unbound using the
                    // mobile read before logout() is called; a missing user unbinds an empty
                    // alias.
                    ShopCartNumHelper.getInstance().setCarNum(0)
                    PushManager.getInstance().unBindAlias(this@SettingActivity.mContext, UserUtils.getInstance().getUser()?.mobile ?: "", true)
                    UserUtils.getInstance().logout()
                    MainActivity.startActivity(this@SettingActivity.mContext)
                    // These keys are prefixed with the current location, so only the current
                    // location's keep-use flag and last update time are reset.
                    AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.getLocation()+"is_keep_use",false)
                    AsShardPreUtils.getInstant().setLongPreference(LocationUtils.getLocation()+"lastUpdateTime",0)
                    // MainActivity is launched and told to switch to its main tab before
                    // LoginActivity is started, so the login screen is the last one launched.
                    LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
                    LoginActivity.startActivity(this@SettingActivity.mContext)
                }
            })
            dialog.show()
        }

        mBinding.llCheckUpdate.setOnClickFastListener {
            // upData runs only when initData or a previous check has flagged an update; otherwise
            // the user just gets the up-to-date toast.
            if(MyApp.getInstance().isUseUpdate()){
                upData()
            }else{
                ToastUtils.showShort("已是最新版本")
            }
        }
        mBinding.llEmail.setOnClickFastListener {
            SendDocumentActivity.startActivity(mContext, dataEmail)
        }
        mBinding.llEmailInvoice.setOnClickFastListener {
            SendInvoiceActivity.startActivity(mContext, invoiceDataEmail)
        }

        mBinding.llBeianhao.setOnClickFastListener {
            val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
            // The web page opens only for a non-empty ICP_URL, with an empty string as the second
            // argument.
            homeConfigBean?.ICP_URL?.let {
                if (!StringUtils.isEmpty(it)) {
                    WebActivity.startActivity(mContext, "", it)
                }
            }

        }
        mBinding.llCertificate.setOnClickFastListener {
            CertificateListActivity.startActivity(mContext)
        }
        mBinding.llExportOrder.setOnClickFastListener {
            SendOrderEmailActivity.startActivity(mContext, orderEmail)
        }
    }

    override fun initData(isLoadingShow: Boolean) {
        // This observer fills only the avatar and clinic name; the email fields come from a
        // separate centerGetUser call in getUserData.
        viewModel.centerGetUser().observe(mContext){
            it?.let {
                GlideUtils.loadCircleImage(
                    mContext,
                    it.avatarUrl,
                    mBinding.ivImage
                )
                mBinding.tvUsername.text = it.clinicName
            }
        }
        val data = viewModel.appUpdateForSetting()
        data.observe(mContext) {
            it?.let {
                // Versions are compared as plain strings, so any difference, not only a newer
                // server version, flags an update; an equal version leaves MyApp's flag unchanged.
                if (AppUtils.getAppVersionName() != it.updateVersion) {
                    MyApp.getInstance().setUseUpdate(true)
                    MyApp.getInstance().setUpdateVersionName(it.updateVersion ?: "")
                }
            }
        }
        getUserData()
    }

    override fun initBus() {
        // Any payload on this event sets isUpApp, which the next onSaveInstanceState writes out.
        LiveEventBus.get<Any>("LE_OPEN_INSTALL_APP")
            .observe(mContext) {
                isUpApp = true
            }
        // Re-reads the user after an email change so the three addresses and labels are up to
        // date.
        LiveEventBus.get<Any>("LE_CHANGE_EMAIL")
            .observe(mContext) {
                getUserData()
            }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this already-created screen clears the install flag, so a later
        // recreation does not restart the app.
        isUpApp = false
    }

    private fun upData() {
        // Reads the same seen-versions preference as initView, so the badge logic and this
        // bookkeeping share one list.
        val updateNameStr = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_update_version_name_list")
        var list = mutableListOf<String>()
        if (!StringUtils.isEmpty(updateNameStr)) {
            list.addAll(updateNameStr!!.split(","))
        }
        val isKeepUse = list.find {
            it == MyApp.getInstance().getUpdateVersionName()
        }
        // Remember this update version as seen, keeping at most 10 entries
        if (isKeepUse == null) {
            // Trimming to 9 before prepending keeps the newest-first list at 10; e.g. 10 stored
            // entries become 9, then the new version makes 10 again.
            if (list.size >= 10) {
                list = list.take(9).toMutableList()
            }
            list.add(0, MyApp.getInstance().getUpdateVersionName())

            AsShardPreUtils.getInstant().setStrPreference("as_update_version_name_list", com.alnenex.common.utils.AppUtils.listToStr(list))
            mBinding.tvUpdate.hide()
            // Posts an empty string on LE_CHECK_UPDATE after the version is first recorded; a
            // version already in the list skips the save, hide and post.
            LiveEventBus.get<Any>("LE_CHECK_UPDATE").post("")
        }
        // A new fetch of update info is made on each tap, and the dialog is built from this fresh
        // result rather than from MyApp's stored name.
        val data = viewModel.appUpdateForSetting()
        data.observe(mContext) {
            it?.let {
                if (AppUtils.getAppVersionName() != it.updateVersion) {
                    // The fifth argument is true only when updateType equals the string "2"; null
                    // optional fields become empty strings or false.
                    val upLoadBean = UpLoadBean(
                        it.updatePkgLink ?: "",
                        it.updateVersion ?: "",
                        it.updateDescribe ?: "",
                        it.appMd5Hex ?: "",
                        it.updateType == "2",
                        it.appSilentDown?:false
                    )
                    // The elvis operator binds tighter than &&, so this is isHaveSuccessApk &&
                    // (appSilentDown ?: false); flag chooses between the silent-update and
                    // normal-update analytics events.
                    val flag = downLoadAppHelper.isHaveSuccessApk(upLoadBean)&&it.appSilentDown?:false
                    if(flag){
                        SensorEventUtils.getInstance().silentUpdateShow()
                    }else{
                        SensorEventUtils.getInstance().versionUpdateShow()
                    }
                    // The first callback does nothing; the second reports a skip or close event,
                    // and the third and fourth report the same event as each other, picked by
                    // flag.
                    downLoadAppHelper.showDownLoadDialog(upLoadBean, {

                    }, {
                        LogUtils.i("hththt", "3333333333333")
                        if(flag){
                            SensorEventUtils.getInstance().silentUpdateSkipClick()
                        }else{
                            SensorEventUtils.getInstance().versionUpdateCloseClick()
                        }
                    }, {
                        if(flag){
                            SensorEventUtils.getInstance().silentUpdateWithoutTrafficClick()
                        }else{
                            SensorEventUtils.getInstance().versionUpdateNowClick()
                        }
                    }, {
                        if(flag){
                            SensorEventUtils.getInstance().silentUpdateWithoutTrafficClick()
                        }else{
                            SensorEventUtils.getInstance().versionUpdateNowClick()
                        }
                    })
                }
            }
        }
    }

    private fun getUserData() {
        // Nothing is fetched while logged out, so the email fields and labels keep their previous
        // values.
        if(UserUtils.getInstance().isLogin()){
            val data = viewModel.centerGetUser()
            data.observe(mContext) {
                // A null user result sets all three fields and their labels to empty strings.
                dataEmail = it?.dataEmail ?: ""
                invoiceDataEmail = it?.invoiceDataEmail ?: ""
                orderEmail = it?.orderDataEmail ?: ""
                mBinding.tvEmail.text = it?.dataEmail ?: ""
                mBinding.tvEmailInvoice.text = it?.invoiceDataEmail ?: ""
                mBinding.tvExportOrder.text = it?.orderDataEmail ?: ""
            }
        }
    }

    /**
     * Built on first use in upData, with the activity context, and then reused for later update
     * checks.
     */
    private val downLoadAppHelper by lazy {
        DownLoadAppHelper(mContext)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    companion object {
        /**
         * Starts the screen with no extras; all data is loaded in initData.
         */
        fun startActivity(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }
}
