/*
 * Opens an editor for the email address. The caller passes the current address as the "email"
 * extra, initIntentData copies it into the view model's email LiveData, and the data-bound layout
 * reads it from there. Only the back arrow is wired here; it hides the keyboard and closes the
 * page.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChangeEmailBinding
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeEmailViewModel

/**
 * 修改邮箱
 */
class ChangeEmailActivity : BaseActivity<ChangeEmailViewModel, ActivityChangeEmailBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_change_email
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
    }

    override fun initIntentData() {
        viewModel.email.value = intent.getStringExtra("email") ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        /**
         * Takes an Activity because the result returns to that activity's onActivityResult under
         * the given requestCode.
         */
        fun startActivityForResult(context: Activity, email: String, requestCode: Int) {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            intent.putExtra("email", email)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
