/*
 * Runs a phone-number and verification-code login screen, with WeChat authorization and a city
 * switch as alternatives. LiveData from the view model turns the send-code and login buttons on
 * and off. Clicks call view-model requests, and their observers store the user, post a
 * "login_success" event and close the screen. For WeChat, wxLogin sends an auth request, then a
 * local broadcast brings back the code, which getAccessToken trades over OkHttp for a union id
 * before calling the view model on the main thread. The receiver is registered in initView and
 * unregistered in onDestroy, and a 60-second countdown locks the send-code button after each sent
 * code.
 */
package com.alnenex.lichi.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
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
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityLoginForCodeBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.login.bean.WechatAuthBean
import com.alnenex.lichi.ui.login.viewModel.LoginForCodeViewModel
import com.alnenex.lichi.ui.mine.setting.PushSettingActivity
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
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

class LoginForCodeActivity : BaseActivity<LoginForCodeViewModel, ActivityLoginForCodeBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_login_for_code
    }

    companion object {
        /**
         * Starts the screen with no extras, so every caller gets the same empty form.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LoginForCodeActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Set in initView and set again after a city switch, each time with the app id AppConfigUtils
     * returns then; wxLogin relies on initView having run first.
     */
    private lateinit var wxAPI: IWXAPI

    /**
     * Counts 60000 ms in 1000 ms steps. It is built lazily on the first successful code send and
     * reused, and start() runs the same countdown again.
     */
    private val timer by lazy { TimeCount(60000, 1000) }
    /**
     * The order is tied to the switch handler, where dialog positions 0, 1 and 2 set SH, BJ and
     * GZ.
     */
    private var cityList: List<String> = arrayListOf("上海", "北京", "广州")

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)
        // The button is enabled only for a non-null phone of exactly 11 characters, so a 10-digit
        // entry gives false and disables it.
        viewModel.phone.map {
            return@map it != null && it.length == 11
        }.observe(mContext as LifecycleOwner) {
            mBinding.tvSendCode.isEnabled = it
            mBinding.tvSendCode.setTextColor(ContextCompat.getColor(mContext as Context, R.color.white))
        }
        // Login needs both an 11-character phone and a non-empty code. For example, "13800000000"
        // with an empty code gives false.
        CombineLiveDataOf2<String?, String?, Boolean>(viewModel.phone, viewModel.code) { phone, code ->
            (phone != null && phone.length == 11) && (code != null && code.isNotEmpty())
        }.observe(mContext as LifecycleOwner) {
            mBinding.tvLogin.isEnabled = it
            mBinding.tvLogin.isEnableBackground(mContext as Context, it, 45f)
        }

        // Listens for local broadcasts with action "broadcast_weixin", from which WXEntryReceiver
        // reads errCode and code.
        val iFilter = IntentFilter()
        iFilter.addAction("broadcast_weixin")
        lbm.registerReceiver(wxEntryReceiver, iFilter)

        setCityUi()
        NewSensorEventHelper.pageView("登录/注册","登录页","Login_View")
    }

    /**
     * Only "BJ" and "GZ" are matched exactly. Any other stored value, "SH" included, falls to the
     * Shanghai background, title and label.
     */
    private fun setCityUi() {
        val location = LocationUtils.getLocation()
        if (location == "BJ") {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_bj)
            mBinding.tvTitle.text = "北京星禾商城"
            mBinding.tvCity.text = "北京星禾"
        } else if (location == "GZ") {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_gz)
            mBinding.tvTitle.text = "广州星禾商城"
            mBinding.tvCity.text = "广州星禾"
        } else {
            mBinding.rlContent.setBackgroundResource(R.mipmap.ic_bgd_sh)
            mBinding.tvTitle.text = "上海星禾商城"
            mBinding.tvCity.text = "上海星禾"
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.ivClose.setOnClickListener {
            finishActivity()
        }
        mBinding.tvLoginForPassword.setOnClickListener {
            LoginActivity.startActivity(mContext as Context)
            finishActivity()
        }
        // On a result, a LoginBean is built with only userId and mobile copied from the response,
        // stored as the current user, announced through loginSuccess, and the screen closes.
        mBinding.tvLogin.setOnClickListener {
            hideSoftInputView()
            viewModel.loginForCode().observe(mContext as LifecycleOwner) {
                NewSensorEventHelper.loginSuccess("验证码登录", "普通")

                val loginBean = LoginBean()
                loginBean.userId = it?.userId
                loginBean.mobile = it?.mobile
                UserUtils.getInstance().user = loginBean
                loginSuccess()
                finishActivity()
            }
        }
        mBinding.tvRegister.setOnClickListener {
            // The home config body is stored in HomeConfigUtils before the register screen starts.
            // A null result stores null.
            viewModel.getHomeConfig().observe(mContext as LifecycleOwner){
                HomeConfigUtils.getInstance().homeConfigBean = it?.body
                RegisterForOneActivity.startActivity(mContext as Context)
            }

        }
        mBinding.tvForgetPassword.setOnClickListener {
            ForgetPasswordOneActivity.startActivity(mContext as Context)
        }
        mBinding.tvSendCode.setOnClickListener {
            // The button is locked and the timer started only inside the observer, so the
            // countdown begins when the request's result arrives, not on the click.
            viewModel.getLoginCode().observe(mContext as LifecycleOwner) {
                mBinding.tvSendCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }

        mBinding.ivWxLogin.setOnClickListener {
            wxLogin()
        }
        mBinding.llChangeCity.setOnClickListener {

            val mChoiceTypeBottomDialog = ChoiceTypeBottomDialog(this)
            mChoiceTypeBottomDialog.setListData(cityList)
            // With no network, nothing changes and only a failure toast shows. Otherwise the
            // location is saved, the WeChat API is built again, a "change_base_url" event carrying
            // "TYPE_LOGIN" is posted, and the city UI is redrawn. The confirmation toast waits 500
            // ms, so it reads the name after setLocation has run.
            mChoiceTypeBottomDialog.setOnChoiceTypeBottomListener { position ->
                if (!NetworkUtils.isConnected()) {
                    LogUtils.i("LoginActivity", "切换城市", "获取banner失败")
                    SensorEventUtils.getInstance()
                        .setHostUrl2Location("密码登录页切换失败", "manual_switch")
                    ToastUtils.showShort("切换商城失败，请重试")
                } else {
                    LogUtils.i("LoginActivity", "切换城市", "获取banner成功")
                    when (position) {
                        0 -> LocationUtils.setLocation("SH")
                        1 -> LocationUtils.setLocation("BJ")
                        2 -> LocationUtils.setLocation("GZ")
                    }
                    // Built again so the API uses the app id read after the location change.
                    wxAPI = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)

                    SensorEventUtils.getInstance().setHostUrl2Location("密码登录页", "manual_switch")
                    MyApp.handler.postDelayed({
                        ToastUtils.showShort("已切换至" + LocationUtils.getLocationName() + "商城")
                    }, 500)
                    SensorEventUtils.getInstance().setHostUrl2Location("首页", "manual_switch")
                    LiveEventBus.get<String>("change_base_url")
                        .post("TYPE_LOGIN")
                    setCityUi()
                }
            }
            mChoiceTypeBottomDialog.show()
        }

        mBinding.tvSetting.setOnClickFastListener {
            PushSettingActivity.startActivity(mContext as Context)
        }

        mBinding.ivQA.setOnClickFastListener {
            LoginQaActivity.startActivity(mContext as Context)
        }
    }




    private val wxEntryReceiver by lazy {
        WXEntryReceiver()
    }
    private val lbm by lazy {
        LocalBroadcastManager.getInstance(mContext as Context)
    }

    /**
     * Declared inner so it can call getAccessToken on this activity.
     */
    inner class WXEntryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("luck", "接收微信登录广播")
            if (intent.action.equals("broadcast_weixin")) {
                // Any errCode other than auth-denied or user-cancel, success included, goes on to
                // the token exchange. The extras must be present, since they are read with
                // non-null assertions.
                if (!(intent.extras!!.getInt("errCode").equals(BaseResp.ErrCode.ERR_AUTH_DENIED) || intent.extras!!.getInt("errCode").equals(
                        BaseResp.ErrCode.ERR_USER_CANCEL
                    ))
                ) {
                    val code = intent.extras!!.getString("code")
                    Log.d("luck", "用户授权了")
                    getAccessToken(code)
                } else {
                    ToastUtils.showShort("取消微信授权")
                }

            }
        }


    }

    //登录成功通知
    fun loginSuccess() {
        // The payload is an empty string, so only the event itself carries meaning.
        LiveEventBus.get<String>("login_success").post("")
    }

    /**
     * 微信授权
     */
    private fun wxLogin() {
        // Sending the request opens WeChat for authorization; the answer arrives later through the
        // local broadcast.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state carries the current time in milliseconds, and the scope asks for user info.
        req.state = System.currentTimeMillis().toString()
        wxAPI.sendReq(req)
    }

    /**
     * 获取access_token
     */
    fun getAccessToken(code: String?) {
        // Fills the authorization-code exchange URL with app id, secret and code, then passes it
        // through BaseApplication.hostUrl. A null code is formatted as "null".
        val url = BaseApplication.hostUrl(String.format(
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
            AppConfigUtils.getInstance().wxAppId, AppConfigUtils.getInstance().wxSecert, code
        ))
        // A new client is built for each exchange, with 200-second connect and read timeouts.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
        val Url = request.url(url)
            .header("Accept", "text/plain")
            .build()
        // OkHttp runs these callbacks on a background thread, which is why the view-model call
        // below is launched on Dispatchers.Main.
        okHttpClient.newCall(Url).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.body != null) {
                    val gson = Gson()
                    val wechatAuthBean =
                        gson.fromJson(response.body?.string(), WechatAuthBean::class.java)
                    // Only a non-empty unionid continues; otherwise the response is only logged.
                    if (!TextUtils.isEmpty(wechatAuthBean.unionid)) {
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.wechatLogin(wechatAuthBean.unionid).observe(mContext as LifecycleOwner) {
                                // A null or unsuccessful result with code 9400 opens
                                // BindPhoneActivity with the openid and unionid, and any other
                                // failure toasts its msg. On success the data is converted to a
                                // LoginBean and stored before the screen closes.
                                if (it == null || !it.isSuccess == true) {
                                    if (it?.code?.toInt() == 9400) {
                                        BindPhoneActivity.startActivity(
                                            mContext as Context,
                                            wechatAuthBean.openid,
                                            wechatAuthBean.unionid
                                        )
                                    } else {
                                        ToastUtils.showShort(it?.msg)
                                    }
                                } else {
                                    //登录成功
                                    NewSensorEventHelper.loginSuccess("微信登录", "微信")
                                    UserUtils.getInstance().user = UserBindUnionIdBean.convertToLoginBean(it.data())
                                    loginSuccess()
                                    finishActivity()
                                }
                            }
                        }
                    } else {
                        Log.d("luck", "wechatAuthBean fail ")
                    }
                }
            }
        })

    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }


    /**
     * Finishes first, then hides the keyboard. Every exit path here goes through this method.
     */
    fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in initView so the local broadcast manager stops
        // delivering to this activity.
        lbm.unregisterReceiver(wxEntryReceiver)
        super.onDestroy()
    }


    /**
     * Drives the send-code button's label and enabled state while the countdown runs.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the label and enables the button again once the countdown ends.
         */
        override fun onFinish() { //计时完毕时触发
            mBinding.tvSendCode.text = "获取验证码"
            mBinding.tvSendCode.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) { //计时过程显示
            mBinding.tvSendCode.isEnabled = false
            // Whole seconds are shown; for example, 45300 ms left displays "已发送(45s)".
            mBinding.tvSendCode.text = "已发送(${millisUntilFinished / 1000}s)"
        }

    }

    /**
     * Back goes through finishActivity so the keyboard is hidden too. Returning true consumes the
     * key, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
