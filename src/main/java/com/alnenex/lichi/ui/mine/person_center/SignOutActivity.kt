/*
 * Runs the account-cancellation screen. It lists the `title`/`content` entries from
 * `HomeConfigUtils`' `signOutText`, and confirming opens a `ConfirmDialog` whose right button
 * calls `signOut`. When the view model's `cancelAccount` result arrives, it shows a toast, unbinds
 * the push alias, logs out and resets location-keyed preferences. It then switches the main screen
 * to its home tab and opens `LoginActivity`.
 */
package com.alnenex.lichi.ui.mine.person_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.bean.SignOutTextBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySignOutBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class SignOutActivity :
    NewBaseVMActivity<SignOutViewModel, ActivitySignOutBinding>() {

    companion object {
        /**
         * Launches through the caller's context, so no result comes back to the caller.
         */
        fun startActivity(activity: Context) {
            activity.startActivity(Intent(activity, SignOutActivity::class.java))
        }
    }

    /**
     * Kept so that tapping confirm again while the dialog is showing does nothing; once that
     * dialog is dismissed, the next tap builds a new one.
     */
    private var mConfigDialog: ConfirmDialog? = null
    private val mAdapter = object : BaseQuickAdapter<SignOutTextBean, BaseViewHolder>(R.layout.item_sign_out) {
        // Each row binds one bean's `title` and `content` into the `item_sign_out` layout.
        override fun convert(holder: BaseViewHolder, item: SignOutTextBean) {
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_out
    }

    override fun initData(isLoadShow: Boolean) {
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data binding the view model so bound expressions can reach it.
        mBinding.viewModel = viewModel
        mBinding.recyclerView.adapter = mAdapter

        val mList = mutableListOf<SignOutTextBean>()
        // The adapter gets a new mutable list holding the configured entries; an empty
        // configuration shows an empty list.
        mList.addAll(HomeConfigUtils.getInstance().signOutText)

        mAdapter.setList(mList)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }


        mBinding.tvCancel.setOnClickFastListener {
            finish()
        }

        mBinding.tvConfirm.setOnClickFastListener {
            // Guard against stacking dialogs on fast repeated taps.
            if (mConfigDialog != null && mConfigDialog!!.isShowing) return@setOnClickFastListener
            mConfigDialog = ConfirmDialog(mContext)
            mConfigDialog?.apply {
                setTitleStr("信息提示")
                setMessageStr("注销后不可恢复，确定要注销账号吗？")
                setBtnLeft("取消") { dismiss() }
                setBtnRight(("确定")) {
                    signOut()
                }
            }?.show()

        }
    }

    private fun signOut() {
        // Cleanup runs for each value the returned LiveData emits, whatever that value is, while
        // `mContext` is the lifecycle owner.
        viewModel.cancelAccount().observe(mContext) {
            ToastUtils.showShort("注销成功")
            // The alias is the stored user's mobile, read before `logout`, or an empty string when
            // no user is stored.
            PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().user?.mobile ?: "", true);
            UserUtils.getInstance().logout()

            MainActivity.startActivity(mContext)
            // Both keys are prefixed with the current location, so only that location's "keep use"
            // flag and last update time are reset, the time to 0.
            AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.location + "is_keep_use", false)
            AsShardPreUtils.getInstant().setLongPreference(LocationUtils.location + "lastUpdateTime", 0L)
            // Asks the main screen to show its home tab before login opens over it.
            LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
            LoginActivity.startActivity(mContext)

            AsShardPreUtils.getInstant()
        }
    }
}
