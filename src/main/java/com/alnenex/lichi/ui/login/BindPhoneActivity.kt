/*
 * Binds a phone number to the openId and unionId that arrive as intent extras, signing in with
 * either a password or an SMS code. startActivity puts the two ids in the intent, initIntentData
 * copies them into the view model, and the confirm button checks the input before observing
 * viewModel.userBindUnionId(). The send-code button is enabled only while the phone has 11
 * characters, and after sending, a 60-second TimeCount keeps it locked while showing a countdown.
 * Every exit goes through finishActivity, which cancels that timer before closing the screen.
 */
package com.alnenex.lichi.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityBindPhoneBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 绑定手机号
 */
class BindPhoneActivity : BaseActivity<AddPersonDataViewModel, ActivityBindPhoneBinding>() {

    /**
     * Entry point; the extra keys "openId" and "unionId" must match the keys read back in
     * initIntentData.
     */
    companion object {
        fun startActivity(context: Context, openId: String, unionId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("openId", openId)
            intent.putExtra("unionId", unionId)
            context.startActivity(intent)
        }
    }

    /**
     * Agreement checkbox state, flipped by llAgree; confirm refuses to continue while it is false.
     */
    private var isAgree = false
    private var isSeePassword = false
    /**
     * 60000 ms with 1000 ms ticks gives about 60 onTick calls; lazy, so it is built on first start
     * or cancel.
     */
    private val timer: TimeCount by lazy { TimeCount(60000, 1000) }
    /**
     * Kept as a field so a later bind result can see whether a dialog is already showing and avoid
     * stacking a second one.
     */
    var confirmDialog: ConfirmDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initData(isLoadShow: Boolean) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Only the length is checked: null or 10 characters disables the button and greys it,
        // while exactly 11 characters enables it and turns it red.
        viewModel.phone.map {
            it != null && it.length == 11
        }.observe(mContext) {
            mBinding.tvSendCode.isEnabled = it
            mBinding.tvSendCode.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (it) R.color.color_FF3300 else R.color.color_999999
                )
            )
        }
    }

    override fun initIntentData() {
        // getStringExtra gives null when the screen was started without these extras.
        viewModel.openId = intent.getStringExtra("openId")
        viewModel.unionId = intent.getStringExtra("unionId")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finishActivity()
        }
        // Checks run in order (phone, then password or code depending on the mode, then
        // agreement), and the first failure shows a toast and stops.
        mBinding.tvConfirm.setOnClickListener {
            if (StringUtils.isEmpty(viewModel.phone.value)) {
                ToastUtils.showShort("请先输入手机号")
                return@setOnClickListener
            }
            // The comparisons use == true and == false, so when isLoginForPassword is null neither
            // credential check runs.
            if (viewModel.isLoginForPassword.value == true && StringUtils.isEmpty(viewModel.password.value)) {
                ToastUtils.showShort("请先输入密码")
                return@setOnClickListener
            }
            if (viewModel.isLoginForPassword.value == false && StringUtils.isEmpty(viewModel.code.value)) {
                ToastUtils.showShort("请先输入验证码")
                return@setOnClickListener
            }
            if (!isAgree) {
                ToastUtils.showShort("请先同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            viewModel.userBindUnionId().observe(mContext) {
                // On success the converted bean becomes the current user, both login screens are
                // closed through AppManager, and then this screen closes.
                if (it != null && it.isSuccess()) {
                    UserUtils.instance.user = UserBindUnionIdBean.convertToLoginBean(it.data())
                    AppManager.instance.finishActivity(LoginActivity::class.java)
                    AppManager.instance.finishActivity(LoginForCodeActivity::class.java)
                    finishActivity()
                } else if (it?.code?.toInt() == 8010) {
                    if (confirmDialog != null && confirmDialog!!.isShowing) {
                        return@observe
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("提示")
                        setMessageStr("当前手机号不存在")
                        setBtnLeft("返回") {
                            dismiss()
                        }
                        setBtnRight("去注册") {
                            finishActivity()
                            RegisterForOneActivity.startActivity(mContext)
                        }
                        show()
                    }
                } else if (it?.code?.toInt() == 9401) {
                    if (confirmDialog != null && confirmDialog!!.isShowing) {
                        return@observe
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("提示")
                        setMessageStr("该账号已被其它微信绑定，如有问题请联系工作人员")
                        setBtnRight("确定") {
                            dismiss()
                        }
                        show()
                    }
                } else {
                    // Every other result falls through to here, including a null result, where
                    // it?.msg is null.
                    ToastUtils.showShort(it?.msg)
                }
            }
        }
        mBinding.ivSeePassword.setOnClickListener {
            isSeePassword = !isSeePassword
            mBinding.ivSeePassword.setImageResource(
                if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden
            )
            // HideReturnsTransformationMethod shows the password as plain text, and
            // PasswordTransformationMethod masks it again.
            mBinding.etPassword.transformationMethod = if (isSeePassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Puts the caret back at the end of the text after the transformation method is
            // swapped.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.tvSendCode.setOnClickFastListener {
            // Whatever the response, the button is disabled, a success toast is shown and the
            // countdown starts; onTick then keeps the button disabled until onFinish.
            viewModel.getWechatBindCode().observe(mContext) {
                mBinding.tvSendCode.isEnabled = false
                ToastUtils.showShort("验证码发送成功")
                timer.start()
            }
        }
        // The mode tabs only set the LiveData; the observer below applies the colours and the
        // icon.
        mBinding.tvTypePassword.setOnClickFastListener {
            viewModel.isLoginForPassword.value = true
        }
        mBinding.tvTypeCode.setOnClickFastListener {
            viewModel.isLoginForPassword.value = false
        }
        mBinding.llAgree.setOnClickFastListener {
            isAgree = !isAgree
            mBinding.ivAgree.setImageResource(if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }
        mBinding.tvUserAgreement.setOnClickFastListener {
            WebActivity.startActivity(
                mContext,
                "用户协议",
                WebUrlString.instance.USER_AGREEMENT
            )
        }
        mBinding.tvFilePolicy.setOnClickFastListener {
            WebActivity.startActivity(mContext, "隐私政策", WebUrlString.instance.FILE_POLICY)
        }
        // The selected tab is drawn in color_333333 and the other in color_999999, and ivPhone
        // switches icons to match the mode.
        viewModel.isLoginForPassword.observe(mContext) {
            if (it) {
                mBinding.tvTypePassword.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvTypeCode.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.ivPhone.setImageResource(R.mipmap.icon_logoin_phone_n)
            } else {
                mBinding.tvTypePassword.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.tvTypeCode.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.ivPhone.setImageResource(R.mipmap.icon_logoin_user_n)
            }
        }
    }

    /**
     * Shared exit path used by the back icon, the back key, a successful bind and the register
     * button. Cancelling the timer stops further ticks from writing to the binding after the
     * screen closes.
     */
    fun finishActivity() {
        timer.cancel()
        finish()
        hideSoftInputView()
    }

    /**
     * Consumes the back key (returns true) so it follows the same exit path as the back icon.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Inner class so the callbacks can reach mBinding of the activity.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the label and re-enables the button; the 11-character rule is not re-checked
         * here.
         */
        override fun onFinish() {
            mBinding.tvSendCode.text = "获取验证码"
            mBinding.tvSendCode.isEnabled = true
        }

        /**
         * Integer division drops the remainder, so 45300 ms left shows "已发送(45s)".
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendCode.isEnabled = false
            mBinding.tvSendCode.text =
                "已发送(" + millisUntilFinished / 1000 + "s)"
        }

    }

}
