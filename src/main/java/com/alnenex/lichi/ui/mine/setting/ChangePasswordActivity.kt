/*
 * Lets the user change their account password. The layout gets the view model, and the submit
 * button reads the typed passwords from its pwd and newPwd LiveData rather than from the
 * EditTexts. Two eye icons each switch one password field between masked and plain text. The
 * submit button checks that the current and new passwords are non-empty before calling
 * passwordReset, then shows a success toast when the LiveData returned by that call receives a
 * value. The back button hides the keyboard before closing the screen.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChangePasswordBinding
import com.alnenex.lichi.ui.mine.setting.viewModel.ChangePasswordViewModel

/**
 * description: 修改密码页面
 */
class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {

    //是否显示密码
    private var isSeePassword = false

    /**
     * Visibility flag for the second password field, flipped by its own eye icon independently of
     * isSeePassword.
     */
    private var isSeePasswordAgain = false

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_change_password

    /**
     * The submit checks below read viewModel.pwd and newPwd, so typed text reaches them only
     * through the layout's binding to this view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //绑定ViewModel
        mBinding.viewModel = viewModel
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }

        mBinding.ivSeePassword.setOnClickListener {
            //密码框显示
            isSeePassword = !isSeePassword
            mBinding.ivSeePassword.setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            // The next line puts the cursor back at the end of the current text after the display
            // mode changes.
            mBinding.etPassword.transformationMethod = if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }

        mBinding.ivSeePasswordAgain.setOnClickListener {
            //密码框显示
            isSeePasswordAgain = !isSeePasswordAgain
            mBinding.ivSeePasswordAgain.setImageResource(if (isSeePasswordAgain) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            mBinding.etPasswordAgain.transformationMethod = if (isSeePasswordAgain) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.text.length)
        }

        mBinding.tvNest.setOnClickListener {
            hideSoftInputView()

            // StringUtils.isEmpty counts null as empty, so a field whose LiveData was never set
            // also fails this check.
            if (StringUtils.isEmpty(viewModel.pwd.value)) {
                ToastUtils.showShort("请输入当前账号密码")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(viewModel.newPwd.value)) {
                ToastUtils.showShort("请输入新密码")
                return@setOnClickListener
            }

            // Each tap starts a new request and observes the fresh LiveData it returns; the toast
            // appears only when that LiveData is given a value.
            viewModel.passwordReset().observe(mContext as LifecycleOwner) {
                //密码修改成功
                ToastUtils.showShort("密码修改成功")
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }
}
