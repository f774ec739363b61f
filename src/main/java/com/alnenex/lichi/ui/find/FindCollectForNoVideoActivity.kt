/*
 * Shows the user's saved course items and saved news items as two pages of a ViewPager: page 0 is
 * the course fragment and page 1 the news fragment. Tab clicks and swipes both go through the
 * pager, whose page-change listener writes the selected index into viewModel.checkTab. The right
 * title button opens CollectManagerActivity with a type chosen from the current page. A
 * LiveEventBus event refreshes only the page on screen, using the same lazy fragment instances
 * that the adapter holds.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindCollectForNoVideoBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.fragment.FindCollectCourseFragment
import com.alnenex.lichi.ui.find.fragment.FindCollectNewsFragment
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel

/**
 *收藏
 */
class FindCollectForNoVideoActivity : NewBaseVMActivity<FindCollectViewModel, ActivityFindCollectForNoVideoBinding>() {

    /**
     * List order sets the page index that the listeners and the bus handler rely on: 0 is course,
     * 1 is news.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        setFragmentData()
    }

    /**
     * viewPager切换
     * 设置viewPager
     */
    private fun setFragmentData() {
        // Removes any fragments from an earlier call and runs the removal at once, before the list
        // is rebuilt; on the first call the list is empty and nothing is removed.
        val f = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            f.remove(fragment)
        }
        f.commit()
        supportFragmentManager.executePendingTransactions()
        fragments.clear()
        fragments.add(mFindCollectCourseFragment)
        fragments.add(mFindCollectNewsFragment)
        val adapter = CustomPagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        // With a limit equal to the page count (2), both pages stay alive, so switching tabs does
        // not recreate them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        mBinding.myTitleView.tvRight.setOnClickFastListener {
            val type = if (mBinding.viewPager.currentItem == 0) {
                CollectManagerActivity.COLLECT_TYPE_COURSE
            } else {
                CollectManagerActivity.COLLECT_TYPE_NEWS
            }
            LogUtils.d(TAG, "viewPager.currentItem->" + mBinding.viewPager.currentItem, "type->" + type)
            CollectManagerActivity.startActivity(mContext!!, type)
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Swipes and tab clicks both end here, so checkTab follows whichever way the page
                // changed.
                viewModel.checkTab.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        mBinding.flCourse.setOnClickFastListener {
            // Jumps without animation; onPageSelected still fires, so checkTab is updated.
            mBinding.viewPager.setCurrentItem(0, false)
        }
        mBinding.flNews.setOnClickFastListener {
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    /**
     * Lazy single instances, so the adapter and initBus act on the same fragment objects.
     */
    private val mFindCollectCourseFragment by lazy { FindCollectCourseFragment() }
    private val mFindCollectNewsFragment by lazy { FindCollectNewsFragment() }

    /**
     * 打开页面用这个方法，而不是startActivity
     */
    companion object {

        const val TAG = "FindCollectForNoVideoActivity"

        fun startActivity(context: Context) {
            val intent = Intent(context, FindCollectForNoVideoActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun initBus() {
        // The string payload is ignored; only the currently shown page reloads, and the other page
        // keeps its data until it is refreshed itself.
        LiveEventBus.get<String>("LE_REFRESH_FIND_COLLECT").observe(mContext!!) {
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    mFindCollectCourseFragment.refreshData()
                }
                1 -> {
                    mFindCollectNewsFragment.refreshData()
                }
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_collect_for_no_video
    }

}
