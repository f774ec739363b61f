/*
 * Opens an editor for the clinic name. The caller passes the current name as the "clinicName"
 * extra, initIntentData copies it into the view model's clinicName LiveData, and the data-bound
 * layout reads it from there. Only the back arrow is wired here; it hides the keyboard and closes
 * the page.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChangeClinicNameBinding
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeClinicNameViewModel

/**
 * 修改诊所名称
 */
class ChangeClinicNameActivity :
    BaseActivity<ChangeClinicNameViewModel, ActivityChangeClinicNameBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_change_clinic_name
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
        // A missing extra becomes an empty string, so the view model never starts with null here.
        viewModel.clinicName.value = intent.getStringExtra("clinicName") ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        fun startActivityForResult(context: Activity, clinicName: String, requestCode: Int) {
            val intent = Intent(context, ChangeClinicNameActivity::class.java)
            intent.putExtra("clinicName", clinicName)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
