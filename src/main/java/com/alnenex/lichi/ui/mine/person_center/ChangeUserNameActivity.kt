/*
 * Opens an editor for the user name. The caller passes the current name as the "userName" extra,
 * initIntentData copies it into the view model's userName LiveData, and the data-bound layout
 * reads it from there. Only the back arrow is wired here; it hides the keyboard and closes the
 * page.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChangeUserNameBinding
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel

/**
 *  修改用户名
 */
class ChangeUserNameActivity : BaseActivity<ChangeUserNameViewModel, ActivityChangeUserNameBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_change_user_name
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
        viewModel.userName.value = intent.getStringExtra("userName") ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        /**
         * PersonCenterActivity calls this with request code 111 and reads the edited name back
         * under that same code.
         */
        fun startActivityForResult(context: Activity, userName: String, requestCode: Int) {
            val intent = Intent(context, ChangeUserNameActivity::class.java)
            intent.putExtra("userName", userName)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
