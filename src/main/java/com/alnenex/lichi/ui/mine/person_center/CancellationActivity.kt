package com.alnenex.lichi.ui.mine.person_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCancellationBinding
import com.alnenex.lichi.ui.mine.setting.viewModel.CancellationViewModel

/**
 * 账号注销页面
 */
class CancellationActivity : BaseActivity<CancellationViewModel, ActivityCancellationBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_cancellation
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            // The soft keyboard is hidden before finish() so it does not stay open over the
            // previous page.
            hideSoftInputView()
            finish()
        }
        // The toast is shown before finish() so it stays visible after this page closes.
        mBinding.tvSave.setOnClickListener {
            ToastUtils.showShort("提交成功")
            hideSoftInputView()
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

  companion object{
      /**
       * Plain start with no extras and no result, so the caller gets nothing back.
       */
      fun startActivity(context: Context) {
          context.startActivity(Intent(context, CancellationActivity::class.java))
      }
  }
}
