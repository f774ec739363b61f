/*
 * Account-security menu that records a page-view event when it opens, then routes to password
 * change or to one of two account-removal screens. A remote config switch decides which removal
 * screen opens, and it is checked on each tap. The status bar is restyled to white with dark
 * icons.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAccountSecurityBinding
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.mine.person_center.CancellationActivity
import com.alnenex.lichi.ui.mine.person_center.SignOutActivity

class AccountSecurityActivity : NewBaseActivity<ActivityAccountSecurityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The page view is reported with a Chinese category, a Chinese page name and an English
        // event name.
        NewSensorEventHelper.pageView("账户设置","账号安全", "Account Security_View")
    }

    override fun initListeners() {
        // These rows use plain click listeners, not the fast-click variant used on the other
        // settings screens.
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        //修改密码
        mBinding.llChangePassword.setOnClickListener {
            ChangePasswordActivity.startActivity(mContext)
        }
        //注销账号
        mBinding.llCancellation.setOnClickListener {
            // When the switch is true, SignOutActivity opens; otherwise CancellationActivity
            // opens. Because the switch is read per tap, a config change applies without reopening
            // this screen.
            if (HomeConfigUtils.getInstance().signOutSwitch()){
                SignOutActivity.startActivity(mContext)
            }else{
                CancellationActivity.startActivity(mContext)
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun setStatusBar() {
        // Dark font keeps the status-bar icons visible on the white bar, and fitsSystemWindows
        // keeps the layout below the bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

}
