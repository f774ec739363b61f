/*
 * Runs the password login screen, which also offers code login, registration, WeChat sign-in, a
 * city switch and links to settings and help. Phone and password passed in the intent prefill the
 * view model, and a combined LiveData enables the login button only for valid input. A successful
 * password or WeChat login stores the user, posts a "login_success" event and finishes the screen.
 * For WeChat, wxLogin hands off to the WeChat app, whose result returns as a local broadcast to
 * WXEntryReceiver. That receiver is registered in initView and unregistered in onDestroy, and it
 * turns the returned code into a unionid lookup against the server.
 */
package com.alnenex.lichi.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.LoginBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityLoginBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.login.bean.WechatAuthBean
import com.alnenex.lichi.ui.login.viewModel.LoginViewModel
import com.alnenex.lichi.ui.mine.setting.PushSettingActivity
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Nullable because getStringExtra returns null when the extra is absent, while startActivity
     * always puts at least an empty string.
     */
    private var mobile: String? = ""
    private var pwd: String? = ""
    /**
     * Tracks whether the password is currently shown in plain text; flipped on each tap of the eye
     * icon.
     */
    private var isSeePassword: Boolean = false
    /**
     * Assigned in initView and rebuilt after a city switch, so it uses whatever app id
     * AppConfigUtils returns at that moment.
     */
    private lateinit var wxAPI: IWXAPI

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initIntentData() {
        mobile = intent.getStringExtra("mobile")
        pwd = intent.getStringExtra("pwd")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // Two-way binding fields get the values from the intent, so a caller can hand over
        // credentials and the button state updates at once.
        viewModel.phone.value = mobile
        viewModel.password.value = pwd


        wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.instance.getWxAppId())
        // The button is enabled only when the phone has exactly 11 characters and the password at
        // least 6; a 5-character password gives false until one more character is typed.
        CombineLiveDataOf2(viewModel.phone, viewModel.password) { phone, password ->
            (phone != null && phone.length == 11 && (password?.length ?: 0) >= 6)
        }.observe(mContext){
            mBinding.tvLogin.isEnabled = it
            mBinding.tvLogin.isEnableBackground(mContext, it, 45F)
        }

        //动态注册 广播接收器
        var intentFilter = IntentFilter()
        intentFilter.addAction(BROADCAST_ACTION_WEIXIN_TOKEN)
        // First use of the lazy lbm and wxEntryReceiver, so both are created here and the same
        // receiver instance is later unregistered.
        lbm.registerReceiver(wxEntryReceiver, intentFilter)
        setCityUi()
        NewSensorEventHelper.pageView("登录/注册", "登录页", "Login_View")
    }

    /**
     * Any location other than "BJ" or "GZ", including null or "SH", falls through to the Shanghai
     * background and titles.
     */
    private fun setCityUi() {
        val location = LocationUtils.getLocation()
        if (location == "BJ") {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_bj)
            mBinding.tvTitle.text = "北京励齿商城"
            mBinding.tvCity.text = "北京励齿"
        } else if (location == "GZ") {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_gz)
            mBinding.tvTitle.text = "广州励齿商城"
            mBinding.tvCity.text = "广州励齿"
        } else {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_sh)
            mBinding.tvTitle.text = "上海励齿商城"
            mBinding.tvCity.text = "上海励齿"
        }
    }

    override fun initListeners() {
        mBinding.ivClose.setOnClickListener {
            finishActivity()
        }
        mBinding.tvLoginForCode.setOnClickListener {//验证码登录
            LoginForCodeActivity.startActivity(mContext)
            finishActivity()
        }
        mBinding.tvLogin.setOnClickListener {//登录
            hideSoftInputView()
            // Observes the LiveData returned by this login call; the three branches cover the
            // special code, success and any other failure.
            viewModel.login().observe(mContext) {
                LogUtils.i("hththt", System.currentTimeMillis())
                if (it?.code == "9999") {// 9999 需要弹出弹窗引导忘记密码
                    val userInfo = it.body
                    val dialog: OneBtnDialog = OneBtnDialog(mContext)
                    dialog.setTitleStr(userInfo?.tipTitle ?: "")
                    dialog.setMessageStr(userInfo?.tipContent ?: "")
                    dialog.setBtnStr("好的")
                    dialog.setDismiss(true) // 为true则点击按钮后 dialog关闭
                    dialog.setLsn {
                        ForgetPasswordOneActivity.startActivity(mContext)
                        dialog.dismiss()
                    }
                    dialog.show()
                } else if (it != null && it.isSuccess) {
                    NewSensorEventHelper.loginSuccess("密码登录", "普通")
                    // Only userId and mobile are copied into the stored user; a missing body
                    // leaves both as empty strings.
                    val loginBean = LoginBean()
                    loginBean.userId = it.body?.userId ?: ""
                    loginBean.mobile = it.body?.mobile ?: ""
                    UserUtils.getInstance().setUser(loginBean)
                    loginSuccess()
                    finishActivity()
                } else {
                    // Shows the server message; a null response passes null to the toast.
                    ToastUtils.showShort(it?.msg)
                }
            }
        }
        mBinding.tvRegister.setOnClickListener {
            // The home config is saved before the register screen opens, and the screen is opened
            // only once this callback fires.
            viewModel.getHomeConfig().observe(mContext) {
                HomeConfigUtils.getInstance().setHomeConfigBean(it?.body)
                RegisterForOneActivity.startActivity(mContext)
            }

        }
        mBinding.tvForgetPassword.setOnClickListener {
            ForgetPasswordOneActivity.startActivity(mContext)
        }
        mBinding.ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            mBinding.ivSeePassword.setImageResource(
                if (isSeePassword) R.mipmap.icon_login_eyezw_n else R.mipmap.icon_login_eyebw_n
            )
            // Switching the transformation method changes how the existing text is drawn without
            // changing the text itself.
            mBinding.etPassword.transformationMethod =
                if (isSeePassword) HideReturnsTransformationMethod.getInstance()//显示密码
                else PasswordTransformationMethod.getInstance()//隐藏密码
            // Moves the cursor to the end so it stays after the last character once the
            // transformation changes.
            val index: Int = mBinding.etPassword.text.length //获取长度
            mBinding.etPassword.setSelection(index)
        }

        mBinding.ivWxLogin.setOnClickListener {
            wxLogin()
        }
        mBinding.llChangeCity.setOnClickListener {
            val dialog = ChoiceTypeBottomDialog(this)
            dialog.setListData(cityList)
            // index follows the order of cityList: 0 is Shanghai, 1 Beijing, 2 Guangzhou, matching
            // the when below.
            dialog.setOnChoiceTypeBottomListener { index ->
                if(!NetworkUtils.isConnected()){
                    LogUtils.i(TAG, "切换城市", "获取banner失败")
                    SensorEventUtils.getInstance().setHostUrl2Location("密码登录页切换失败", "manual_switch")
                    ToastUtils.showShort("切换商城失败，请重试")
                }else{
                    LogUtils.i(TAG, "切换城市", "获取banner成功")

                    when (index) {
                        0 -> LocationUtils.setLocation("SH")
                        1 -> LocationUtils.setLocation("BJ")
                        2 -> LocationUtils.setLocation("GZ")
                    }
                    // Recreated after the location changes so later WeChat requests go through a
                    // freshly built API object.
                    wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.instance.getWxAppId())
                    SensorEventUtils.getInstance().setHostUrl2Location("密码登录页", "manual_switch")

                    // Toast is delayed 500 ms and reads the location name when it runs, after
                    // setLocation above.
                    MyApp.handler.postDelayed({
                        ToastUtils.showShort("已切换至" + LocationUtils.getLocationName() + "商城")
                    }, 500)
                    SensorEventUtils.getInstance().setHostUrl2Location("首页", "manual_switch")
                    // Subscribers of "change_base_url" receive "TYPE_LOGIN" as the payload
                    // identifying this screen as the source.
                    LiveEventBus.get<String>("change_base_url").post("TYPE_LOGIN")
                    setCityUi()
                }
            }
            dialog.show()
        }

        mBinding.tvSetting.setOnClickFastListener {
            PushSettingActivity.startActivity(mContext)
        }

        mBinding.ivQA.setOnClickFastListener {
            LoginQaActivity.startActivity(mContext)
        }


    }

    /**
     * Requests the user-info scope; state is the current time in milliseconds as a string. The
     * result arrives later through the broadcast, not as a return value.
     */
    private fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        wxAPI.sendReq(req)
    }

    /**
     * 微信登录回调结果广播接收器
     */
    inner class WXEntryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(BROADCAST_ACTION_WEIXIN_TOKEN)) {
                val bundle: Bundle = intent.extras!!
                val errorCode: Int = bundle.getInt("errCode")
                // Both -2 and -4 show the same cancel toast; every other code, including 0, is
                // treated as granted and its code is exchanged.
                when (errorCode) {
                    -2 -> {
                        ToastUtils.showShort("取消微信授权")
                    }
                    -4 -> {
                        ToastUtils.showShort("取消微信授权")
                    }
                    else -> {
                        val code: String? = bundle.getString("code")
                        Log.d("hththt", "用户授权了 code : $code")
                        getAccessToken(code)
                    }
                }
            }
        }
    }

    /**
     * Lazy so registration and unregistration use one shared instance.
     */
    private val wxEntryReceiver: WXEntryReceiver by lazy { WXEntryReceiver() }
    /**
     * Exchanges the authorization code over HTTP for a response parsed into WechatAuthBean. Only
     * the unionid decides what happens next, and openid is passed on for binding.
     */
    fun getAccessToken(code: String?) {
        LogUtils.a("hththt",AppConfigUtils.instance.getWxAppId())
        // The formatted URL carries the app id, secret and code, then passes through
        // BaseApplication.hostUrl before use.
        val getAccessTokenUrl = BaseApplication.hostUrl(String.format(
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
            AppConfigUtils.instance.getWxAppId(),
            AppConfigUtils.instance.getWxSecert(),
            code
        ))
        // Builds a new client for each call with 200-second connect and read timeouts.
        val call = OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(200, TimeUnit.SECONDS).build().newCall(
                Request.Builder().url(getAccessTokenUrl).header("Accept", "text/plain")
                    .build()
            )
        // enqueue runs the callbacks on an OkHttp background thread, not the main thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                //text类型的
                if (response.body != null) {
                    // The body can be read only once, so it is consumed here directly into Gson.
                    val wechatAuthBean = Gson().fromJson(
                        response.body?.string(),
                        WechatAuthBean::class.java
                    )
                    if (!TextUtils.isEmpty(wechatAuthBean.unionid)) {// unionId非空
                        //判断用户是否绑定手机号
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.wechatLogin(wechatAuthBean.unionid).observe(mContext) {
                                if (it != null && it.isSuccess) {
                                    NewSensorEventHelper.loginSuccess("微信登录", "微信")
                                    UserUtils.getInstance().setUser(
                                        UserBindUnionIdBean.convertToLoginBean(it.data())
                                    )
                                    loginSuccess()
                                    finishActivity()

                                }else if(it?.code?.toInt() == 9400){// 9400 需要去绑定手机号
                                    BindPhoneActivity.startActivity(
                                        mContext,
                                        wechatAuthBean.openid,
                                        wechatAuthBean.unionid
                                    )
                                }else{
                                    ToastUtils.showShort(it?.msg)
                                }

                            }
                        }

                    } else {// unionId为空
                        // With no unionid, nothing is shown to the user; the parsed bean is only
                        // logged.
                        LogUtils.d(
                            "获取微信访问token wechatAuthBean fail ",
                            wechatAuthBean.toString()
                        )
                    }
                }
            }
        })
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * Every exit path in this screen goes through here, so the soft keyboard is hidden whenever
     * the screen closes.
     */
    fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    override fun onDestroy() {
        // Pairs with the registration in initView; the lazy receiver is the same object that was
        // registered.
        lbm.unregisterReceiver(wxEntryReceiver)//取消注册广播接收器
        super.onDestroy()
    }
    /**
     * Posts an empty string; listeners react to the event on "login_success", not its payload.
     */
    fun loginSuccess() {
        LiveEventBus.get<String>("login_success").post("")
    }

    /**
     * Back is consumed here so leaving by the back key also hides the keyboard.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    companion object {
        const val TAG = "LoginActivity"
        /**
         * Action string that the WeChat result sender must use for WXEntryReceiver to react.
         */
        const val BROADCAST_ACTION_WEIXIN_TOKEN = "broadcast_weixin"

        /**
         * Both extras default to empty strings, so the login fields start blank when none are
         * given.
         */
        fun startActivity(context: Context, mobile: String = "", pwd: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("pwd", pwd)
            context.startActivity(intent)
        }
    }
    private val lbm: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(mContext as Context)
    }

    /**
     * Order must stay in step with the index mapping in the city dialog listener.
     */
    private var cityList: List<String> = arrayListOf("上海", "北京", "广州")
}
