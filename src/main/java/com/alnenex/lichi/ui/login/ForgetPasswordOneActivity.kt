/*
 * First step of password recovery: the user enters a phone number, asks for a verification code,
 * then submits the code to be checked. The send-code button is enabled only while the phone value
 * has exactly 11 characters. After a send succeeds, a 60-second countdown keeps the button
 * disabled and shows the seconds left. A successful check that returns a userId opens the second
 * step, passing that userId along with the phone and code entered here.
 */
package com.alnenex.lichi.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.lifecycle.map

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityForgetPasswordOneBinding
import com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel

class ForgetPasswordOneActivity : BaseActivity<ForgetPasswordOneViewModel, ActivityForgetPasswordOneBinding>() {

    override fun layoutId() = R.layout.activity_forget_password_one

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ForgetPasswordOneActivity::class.java))
        }
    }

    /**
     * Lazy, so one timer is created on the first successful send and reused afterwards; a later
     * send is only possible once onFinish has re-enabled the button.
     */
    private val timer: TimeCount by lazy {
        TimeCount(60000, 1000)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Null counts as invalid, so a 10-character entry disables the button and greys it
        // (color_999999), while 11 characters enable it and darken it (color_333333).
        viewModel.phone.map {
            it != null && it.length == 11
        }.observe(mContext) {
            mBinding.tvSendCode.isEnabled = it!!
            mBinding.tvSendCode.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_333333 else R.color.color_999999))
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finishActivity() }
        mBinding.tvSendCode.setOnClickListener {
            // Each tap observes a fresh request, and only an emitted result disables the button
            // and starts the countdown.
            viewModel.getForgetCode().observe(mContext) {
                mBinding.tvSendCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }
        mBinding.tvNest.setOnClickListener {
            viewModel.verifyForgetCode().observe(mContext) {
                // Moves on only when both the result and its userId are non-null; a missing phone
                // or code is passed on as an empty string.
                it?.userId?.let { _userId ->
                    ForgetPasswordTwoActivity.startActivity(mContext,_userId, viewModel.phone.value ?: "", viewModel.code.value ?: "")
                }
            }
        }
    }

    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    /**
     * The back key takes the same path as the title back arrow, so the soft keyboard is hidden
     * here too.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            mBinding.tvSendCode.text = "获取验证码"
            mBinding.tvSendCode.isEnabled = true
        }

        /**
         * Integer division truncates, so 59,400 ms left shows 59s; disabling on every tick keeps
         * the button off for the whole run.
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendCode.isEnabled = false
            mBinding.tvSendCode.text = "已发送(${millisUntilFinished / 1000}s)"
        }
    }
}
