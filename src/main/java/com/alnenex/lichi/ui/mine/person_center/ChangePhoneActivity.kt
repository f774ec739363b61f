/*
 * Opens an editor for the phone number. The caller passes the current number as the "phone" extra,
 * initIntentData copies it into the view model's phone LiveData, and the data-bound layout reads
 * it from there. Only the back arrow is wired here; it hides the keyboard and closes the page.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChangePhoneBinding
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangePhoneViewModel

/**
 * 修改手机号码
 */
class ChangePhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_change_phone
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
        // Without the extra, the field starts as an empty string rather than null.
        viewModel.phone.value = intent.getStringExtra("phone") ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        fun startActivityForResult(context: Activity, phone: String, requestCode: Int) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
