/*
 * Second step of password recovery: the user types a new password twice and submits it for the
 * userId verified in the first step. The userId is read from the launching intent in
 * initIntentData. The phone and code are copied from the intent into the view model in initView,
 * so the reset request can use them alongside the passwords. Confirm is enabled only when both
 * entries have at least six characters, and a tap first checks that they match before calling
 * resetPwd. On success the first-step screen is closed through AppManager, and this screen then
 * finishes.
 */
package com.alnenex.lichi.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityForgetPasswordTwoBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel

class ForgetPasswordTwoActivity : BaseActivity<ForgetPasswordOneViewModel, ActivityForgetPasswordTwoBinding>() {

    override fun layoutId() = R.layout.activity_forget_password_two

    companion object {
        /**
         * These extra keys must match the ones read back in initIntentData and initView.
         */
        fun startActivity(context: Context, userId: String, phone: String, code: String) {
            context.startActivity(Intent(context, ForgetPasswordTwoActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("phone", phone)
                putExtra("code", code)
            })
        }
    }

    private var isSeePassword = false
    private var isSeePasswordAgain = false

    /**
     * Replaced by the intent extra, which is null if the launcher did not supply it; the value is
     * passed to resetPwd as it is.
     */
    private var userId: String? = ""

    override fun initIntentData() {
        userId = intent.getStringExtra("userId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel2 = viewModel
        // Seeds the view model from the extras so the reset request carries the phone and code
        // verified in the first step.
        viewModel.phone.value = intent.getStringExtra("phone")
        viewModel.code.value = intent.getStringExtra("code")
        // Confirm is enabled only when both passwords have at least 6 characters
        CombineLiveDataOf2(viewModel.password, viewModel.passwordAgain) { a, b ->
            (a?.length ?: 0) >= 6 && (b?.length ?: 0) >= 6
        }.observe(mContext) {
            // For example, 5 and 8 characters keep Confirm disabled, while 6 and 6 enable it and
            // switch its background through isEnableBackground with a 45f radius argument.
            mBinding.tvConfirm.isEnabled = it!!
            mBinding.tvConfirm.isEnableBackground(mContext, it, 45f)
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finishActivity() }
        mBinding.ivSeePassword.setOnClickListener {
            // The flag drives both the eye icon and whether the field shows plain or masked text,
            // so the two always agree.
            isSeePassword = !isSeePassword
            mBinding.ivSeePassword.setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            mBinding.etPassword.transformationMethod = (if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the typed text.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.ivSeePasswordAgain.setOnClickListener {
            isSeePasswordAgain = !isSeePasswordAgain
            mBinding.ivSeePasswordAgain.setImageResource(if (isSeePasswordAgain) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            mBinding.etPasswordAgain.transformationMethod = (if (isSeePasswordAgain) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
            mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.text.length)
        }
        mBinding.tvConfirm.setOnClickListener {
            // Compared by value: "abcdef" against "abcdeg" stops here with a mismatch toast and
            // sends no request.
            if (viewModel.password.value != viewModel.passwordAgain.value) {
                ToastUtils.showShort("两次密码输入不一致")
                return@setOnClickListener
            }
            viewModel.resetPwd(userId).observe(mContext) {
                ToastUtils.showShort("密码重置成功")
                // Closes the first-step screen as well, so the user does not go back to it after a
                // successful reset.
                AppManager.getInstance().finishActivity(ForgetPasswordOneActivity::class.java)
                finishActivity()
            }

        }
    }

    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    /**
     * The back key behaves like the title back arrow: it finishes the screen and hides the soft
     * keyboard instead of using the default handling.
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
}
