/*
 * Shows the account settings screen. initData asks the view model to load the user, and the bound
 * layout shows the user name, clinic name, phone and email. Each row opens the matching editor
 * with the current value and a fixed request code, 111 to 444 in that order. onActivityResult maps
 * the code back to its field and writes the returned "data" extra into it.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityPersonCenterBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.person_center.viewModel.PersonCenterViewModel

/**
 * 账号设置
 */
class PersonCenterActivity : NewBaseVMActivity<PersonCenterViewModel, ActivityPersonCenterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_person_center

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        //用户名修改
        mBinding.llUserName.setOnClickFastListener {
            // A null field is passed on to the editor as an empty string.
            ChangeUserNameActivity.startActivityForResult(mContext as Activity, viewModel.userName.value ?: "", 111)
        }
        //诊所名修改
        mBinding.llClinicName.setOnClickFastListener {
            ChangeClinicNameActivity.startActivityForResult(mContext as Activity, viewModel.clinicName.value ?: "", 222)
        }
        //手机号修改
        mBinding.llPhone.setOnClickFastListener {
            ChangePhoneActivity.startActivityForResult(mContext as Activity, viewModel.phone.value ?: "", 333)
        }
        //邮箱修改
        mBinding.llEmail.setOnClickFastListener {
            ChangeEmailActivity.startActivityForResult(mContext as Activity, viewModel.email.value ?: "", 444)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The isLoadShow flag is not used by this load.
        viewModel.centerGetUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out of an editor, leaves every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                111 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    //修改用户名成功
                    if (!StringUtils.isEmpty(result)) {
                        viewModel.userName.value = result
                    }
                    // The user is fetched again whether or not a name came back, so the fields are
                    // refreshed from the reload after the local write.
                    initData(false)
                }
                222 -> {
                    val result = data?.getStringExtra("data") ?: ""
                    //修改诊所名成功
                    if (!StringUtils.isEmpty(result)) {
                        viewModel.clinicName.value = result
                    }
                    initData(false)
                }
                333 -> {
                    // Unlike the two name cases, an empty or missing result still overwrites the
                    // phone with an empty string, and nothing is reloaded.
                    val result = data?.getStringExtra("data") ?: ""
                    //修改手机号码
                    viewModel.phone.value = result
                }
                444 -> {
                    // As in the phone case, the result is written as-is, even when empty, with no
                    // reload.
                    val result = data?.getStringExtra("data") ?: ""
                    //修改邮箱
                    viewModel.email.value = result
                }
            }
        }
    }

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonCenterActivity::class.java))
        }
    }
}
