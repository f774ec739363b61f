/*
 * Runs the registration screen. It binds the view model and derives two button states from its
 * LiveData: send-code is enabled by the phone length, and submit is enabled by a combined check of
 * phone, code, password and clinic name. A successful code request starts a 60-second countdown
 * that drives the send-code button. Submitting requires the agreement toggle; the register result
 * is stored as the current user, a login_success event is posted and the main screen opens. Every
 * back path goes through finishActivity, which starts a login screen if none is open.
 */
package com.alnenex.lichi.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf4
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityRegisterForOneBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.login.LoginForCodeActivity
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.web.WebActivity

class RegisterForOneActivity : BaseActivity<RegisterForOneViewModel, ActivityRegisterForOneBinding>() {

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, RegisterForOneActivity::class.java))
        }
    }

    /**
     * The timer lasts 60,000 ms and ticks every 1,000 ms. It is created once on first send and
     * reused for later sends.
     */
    private val timer: TimeCount by lazy {
        TimeCount(1000 * 60, 1000)
    }

    /**
     * This is toggled only by llAgree. It blocks submission at click time but does not affect
     * whether tvNest is enabled.
     */
    private var isAgree = false
    private var isSeePassword = false

    override fun layoutId(): Int = R.layout.activity_register_for_one

    override fun initView(savedInstanceState: Bundle?)  {
        if (null != mBinding)
            mBinding.viewModel = viewModel
        // The phone maps to true only when it is non-null and exactly 11 characters long; a null
        // phone maps to false.
        viewModel.phone.map {
            return@map it?.run {
                length == 11
            }?: false
        }.observe(mContext){
            mBinding.tvSendCode.isEnabled = it
            mBinding.tvSendCode.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_333333 else R.color.color_999999))
        }

        // This is re-evaluated whenever any of the four fields changes. It needs an 11-character
        // phone, a non-empty code, a password of at least 6 characters (null counts as 0) and a
        // non-empty clinic name. For example, the password "abc12" keeps it false.
        CombineLiveDataOf4(viewModel.phone, viewModel.code, viewModel.password, viewModel.clinicName){ t1: String?, t2: String?, t3: String?, t4: String? ->
            //t1 手机号
            //t2 验证码
            //t3 密码
            //t4 诊所名称
            return@CombineLiveDataOf4 t1 != null && t1.length == 11 && t2 != null && t2.isNotEmpty() && (t3?.length ?:0) >= 6 && t4 != null && t4.isNotEmpty()
        }.observe(mContext){ t5 ->
            mBinding.tvNest.run {
                isEnabled = t5
                isEnableBackground(this, mContext, t5, 45f)
            }
        }

        NewSensorEventHelper.pageView("登录/注册", "注册页", "Registration_View")
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finishActivity()
        }

        mBinding.tvLogin.setOnClickListener { finishActivity() }

        mBinding.ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            mBinding.ivSeePassword.setImageResource(if(isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            // This switches between showing the plain text and masking it. The next line puts the
            // cursor back at the end of the text after the switch.
            mBinding.etPassword.transformationMethod = if(isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }

        mBinding.tvSendCode.setOnClickListener {
            if (mBinding.etNormalPhone.text.equals("")){
                ToastUtils.showShort("请输入正确手机号")
                return@setOnClickListener
            }
            // Each emission from the returned LiveData disables the button and starts the
            // countdown, which then takes over the button text.
            viewModel.senSms().observe(mContext){
                mBinding.tvSendCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }

        mBinding.llAgree.setOnClickListener {
            isAgree = !isAgree
            mBinding.ivAgree.setImageResource(if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }

        mBinding.tvUserText.setOnClickListener {
            WebActivity.startActivity(mContext, "用户协议", WebUrlString.getInstance().USER_AGREEMENT)
        }

        mBinding.tvNest.setOnClickListener {
            hideSoftInputView()
            if (!isAgree){
                ToastUtils.showShort("请先同意《安禾平台协议》")
                return@setOnClickListener
            }
            // The emitted value becomes the stored user, and login_success is posted with an empty
            // payload for any other observers.
            viewModel.register().observe(mContext){
                ToastUtils.showShort("注册成功")
                NewSensorEventHelper.registSuccess(viewModel.clinicName.value as String,viewModel.phone.value as String)
                UserUtils.getInstance().user = it
               LiveEventBus.get<String>("login_success").post("")
               // This closes the instances of this screen tracked by AppManager before the main
               // screen is started, and then closes the current one.
               AppManager.getInstance().finishActivity(RegisterForOneActivity::class.java)
               MainActivity.startActivity(mContext)
                finish()
                hideSoftInputView()
            }
        }
    }

    /**
     * 计时器
     */
    inner class TimeCount constructor(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * 计时完毕时触发
         */
        override fun onFinish() {
            // When the countdown ends, the original label is restored and the button is
            // re-enabled.
            mBinding.tvSendCode.text = "获取验证码"
            mBinding.tvSendCode.isEnabled = true
        }

        /**
         * 计时过程显示
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendCode.isEnabled = false
            // Seconds are shown using integer division. For example, 59,400 ms remaining is shown
            // as 59s.
            mBinding.tvSendCode.text = "已发送(" + millisUntilFinished / 1000 + "s)"
        }
    }

    private fun finishActivity(){
        // LoginActivity is started only when neither login screen is tracked by AppManager. This
        // avoids opening a second login screen when one already exists below.
        if (!AppManager.getInstance().isHaveSomeActivity(LoginActivity::class.java) && !AppManager.getInstance().isHaveSomeActivity(LoginForCodeActivity::class.java)){
            LoginActivity.startActivity(mContext)
        }
        finish()
        hideSoftInputView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is routed through finishActivity and returns true, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
