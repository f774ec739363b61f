/*
 * Shows the account cancellation screen, with its view model bound to the layout. The back arrow
 * hides the keyboard and closes the page. The save button asks the view model to cancel the
 * account. When the returned LiveData emits, the screen clears the local session, resets two
 * location-keyed preferences, starts the main screen and then the login screen, and finishes
 * itself.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCancellationBinding
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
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
            hideSoftInputView()
            finish()
        }
        // The account is cancelled on the server; once it answers, the user is logged out as
        // SignOutActivity does, and the login screen opens over the main screen's home tab.
        mBinding.tvSave.setOnClickListener {
            hideSoftInputView()
            // The observer is tied to this activity's lifecycle, so the steps below run only when
            // cancelAccount's LiveData emits while the page is active. The emitted value itself is
            // ignored.
            viewModel.cancelAccount().observe(this) {
                ToastUtils.showShort("提交成功")
                // The mobile number is read from the current user before logout() runs. With no
                // user or no number, the alias passed is an empty string.
                PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().user?.mobile ?: "", true)
                UserUtils.getInstance().logout()
                MainActivity.startActivity(mContext)
                AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.location + "is_keep_use", false)
                AsShardPreUtils.getInstant().setLongPreference(LocationUtils.location + "lastUpdateTime", 0L)
                LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
                LoginActivity.startActivity(mContext)
                finish()
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

  companion object{
      fun startActivity(context: Context) {
          context.startActivity(Intent(context, CancellationActivity::class.java))
      }
  }
}
