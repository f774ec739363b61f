/*
 * Shows four SplashFragment pages, with indices 0 to 3, in a swipeable pager under an immersive
 * status bar. initView rebuilds the fragment list and hands it to CustomPagerAdapter along with
 * the support fragment manager; the activity is started with no extras.
 */
package com.alnenex.lichi.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySplashBinding

class SplashActivity : NewBaseVMActivity<NoViewModel, ActivitySplashBinding>() {

    private val fragments: ArrayList<Fragment> = ArrayList()
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Clearing first keeps a repeated initView from doubling the pages.
        fragments.clear()
        fragments.add(SplashFragment.newInstance(0))
        fragments.add(SplashFragment.newInstance(1))
        fragments.add(SplashFragment.newInstance(2))
        fragments.add(SplashFragment.newInstance(3))
        mBinding.viewPager.adapter = CustomPagerAdapter(supportFragmentManager, fragments)
        // From any position there are at most three other pages, so a limit of 4 keeps all four
        // fragments alive once they have been created.
        mBinding.viewPager.offscreenPageLimit = 4
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
    }
}
