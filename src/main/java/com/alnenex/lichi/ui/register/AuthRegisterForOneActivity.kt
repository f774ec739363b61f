/*
 * First registration step: collects a phone number, SMS code, password and repeated password, then
 * passes phone, code and password on to the second step. Next is enabled only while a combined
 * check of the four view-model values holds. Get Code calls senSms, and its result starts a
 * 60-second countdown that relabels and locks that button. Next compares the two passwords, calls
 * verifyRegisterCode, and opens step two only when that result arrives. The title back arrow, the
 * login link and the hardware back key all leave through finishActivity.
 */
package com.alnenex.lichi.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf4
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAuthRegisterForOneBinding
import com.alnenex.lichi.extension.isEnableBackColorGround
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel

/**
 * 注册界面第一步
 */
class AuthRegisterForOneActivity : BaseActivity<RegisterForOneViewModel,ActivityAuthRegisterForOneBinding>() {

    // The layout's views, as its binding holds them.
    private val myTitleView get() = mBinding.myTitleView
    private val etPhone get() = mBinding.etPhone
    private val etPassword get() = mBinding.etPassword
    private val etPasswordAgain get() = mBinding.etPasswordAgain
    private val ivSeePassword get() = mBinding.ivSeePassword
    private val ivSeePasswordAgain get() = mBinding.ivSeePasswordAgain
    private val tvGetCode get() = mBinding.tvGetCode
    private val tvLogin get() = mBinding.tvLogin
    private val tvNext get() = mBinding.tvNext

    companion object {
        fun startActivity(context : Context){
            context.startActivity(Intent(context,AuthRegisterForOneActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_auth_register_for_one

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model to the layout binding before the four LiveData below are combined.
        mBinding?.viewModel = viewModel
        // True only when phone has exactly 11 characters, code is non-empty and both passwords
        // have at least 6 characters. A null field counts as length 0, and a null phone fails
        // because null == 11 is false. For example, an 11-digit phone, code "1234" and passwords
        // "abc123" and "abc12" give false, since 5 < 6.
        CombineLiveDataOf4(viewModel.phone,
            viewModel.code,viewModel.password,viewModel.passwordAgain){
                phone, code, password, passwordAgain ->
            //不要在里面处理业务逻辑,知识负责判断
            return@CombineLiveDataOf4 phone?.length == 11 && (code?.length?:0) > 0 && (password?.length?:0) >= 6&&
                    (passwordAgain?.length?:0) >= 6
        }.observe(mContext,
            Observer {
                // The enabled state and the background of Next follow the same result together.
                tvNext.isEnabled = it
                isEnableBackColorGround(tvNext,mContext,it,22F,R.color.color_40F26D40)
            })
    }

    override fun initListeners() {
        //返回键
        myTitleView.ivBack.setOnClickListener {
            finishActivity()
        }
        //立即登录
        tvLogin.setOnClickListener {
            finishActivity()
        }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the fill colour follows the 11-character check on the trimmed text; the
                // button stays clickable either way.
                if(s.toString().trim().length == 11){
                    tvGetCode.    setSolid(ContextCompat.getColor(mContext, R.color.color_DF541C))
                }else{
                    tvGetCode.    setSolid(ContextCompat.getColor(mContext, R.color.color_40F26D40))
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //看密码
        ivSeePassword.setOnClickListener {
            // Flips the flag, swaps the icon, and switches between plain and masked text to match.
            isSeePassword = !isSeePassword
            ivSeePassword.setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            etPassword.transformationMethod = if (isSeePassword) HideReturnsTransformationMethod.getInstance()else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation changes.
            etPassword.setSelection(etPassword.text.length)
        }

        //看再次密码
        ivSeePasswordAgain.setOnClickListener {
            isSeePasswordAgain = !isSeePasswordAgain
            ivSeePasswordAgain.setImageResource(if (isSeePasswordAgain) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            etPasswordAgain.transformationMethod = if (isSeePasswordAgain) HideReturnsTransformationMethod.getInstance()else PasswordTransformationMethod.getInstance()
            etPasswordAgain.setSelection(etPasswordAgain.text.length)
        }
        //获取验证码
        tvGetCode.setOnClickListener {
            // Only an empty field is rejected here, so any other length reaches senSms.
            var phoneNumber = etPhone.text.toString()
            if("" == phoneNumber){
                ToastUtils.showShort("请输入正确手机号")
                return@setOnClickListener
            }
            // On each value from senSms, the button is locked and the countdown starts; the
            // timer's onFinish re-enables it.
            viewModel.senSms().observe(mContext, Observer {
                //启动定时器
                tvGetCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            })
        }
        //下一步
        tvNext.setOnClickListener {
            // Equality of the two passwords is checked only here, not in the enabling check. The
            // nullable strings are compared by content.
            if(viewModel.password.value != viewModel.passwordAgain.value){
                ToastUtils.showShort("两次密码输入不一致")
                return@setOnClickListener
            }
            viewModel.verifyRegisterCode().observe(mContext, Observer {
                // Null values become empty strings before they are passed to the second step.
                var phone = viewModel.phone.value?:""
                var code = viewModel.code.value?:""
                var password = viewModel.password.value?:""
                AuthRegisterForTwoActivity.startActivity(mContext,phone,code,password)
            })
        }
    }

    /**
     *
     * 功能描述：关闭activity
     *
     */
    private fun finishActivity(){
        // Finishes, then hides the soft keyboard. The title back arrow, the login link and the
        // hardware back key all use this.
        finish()
        hideSoftInputView()
    }

    //看密码
    private var isSeePassword = false
    //看再次密码
    private var isSeePasswordAgain = false

    /**
     * While running, keeps Get Code disabled and shows whole seconds left: 42,300 ms shows 42s
     * because integer division drops the remainder. onFinish restores the original label and
     * re-enables the button.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            tvGetCode.text = "获取验证码"
            tvGetCode.isEnabled = true
        }
        override fun onTick(millisUntilFinished: Long) {
            tvGetCode.isEnabled = false
            tvGetCode.text = "已发送(" + millisUntilFinished / 1000 + "s)"
        }
    }

    /**
     * Built once on first use, with 60,000 ms in total and a tick every 1,000 ms.
     */
    private val timer: TimeCount by lazy { TimeCount((1000 * 60).toLong(), 1000) }


    /**
     * 返回键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so that the screen closes through finishActivity with the
        // keyboard hidden; other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun initData(isLoadShow: Boolean) {
    }
}
