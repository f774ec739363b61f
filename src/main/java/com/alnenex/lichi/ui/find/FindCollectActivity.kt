/*
 * Shows the user's collected courses, videos and news as three pages in a ViewPager, with custom
 * tab buttons above them. The page order is course 0, video 1, news 2. The tab clicks, the title's
 * right button and the refresh bus all rely on that order. Every page change writes the index into
 * the view model's checkTab, which the layout can observe. The right button opens the management
 * screen for the current page's type. A bus event refreshes only the fragment on the current page.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindCollectBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.fragment.FindCollectCourseFragment
import com.alnenex.lichi.ui.find.fragment.FindCollectNewsFragment
import com.alnenex.lichi.ui.find.fragment.FindCollectVideoFragment
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel

/**
 * 我的收藏-课程、视频、资讯
 */
class FindCollectActivity : NewBaseVMActivity<FindCollectViewModel, ActivityFindCollectBinding>() {

    companion object {
        const val TAG = "FindCollectActivity"

        fun startActivity(context: Context) {
            // When isShowVideoForFind is false, it launches FindCollectForNoVideoActivity instead.
            // This three-page screen opens only when video is enabled.
            context.startActivity(if (HomeConfigUtils.getInstance().isShowVideoForFind) Intent(context, FindCollectActivity::class.java) else Intent(context,
                    FindCollectForNoVideoActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_collect
    }

    /**
     * Lazy fields keep one instance per page. That same instance goes into the pager list and is
     * called by initBus for refreshes.
     */
    private val mFindCollectCourseFragment: FindCollectCourseFragment by lazy { FindCollectCourseFragment() }
    private val mFindCollectVideoFragment: FindCollectVideoFragment by lazy { FindCollectVideoFragment() }
    private val mFindCollectNewsFragment: FindCollectNewsFragment by lazy { FindCollectNewsFragment() }

    /**
     * The list order fixes the page indexes that every handler below switches on.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initData(isLoadShow: Boolean) {}

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .navigationBarColor(R.color.black)
                .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding gets the view model, so the layout can bind to checkTab.
        mBinding.viewModel = viewModel
        setFragmentData()
    }

    private fun setFragmentData() {

        // Removes the fragments of any earlier list before rebuilding. On the first call the list
        // is empty and the transaction removes nothing.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commit()
        // Runs the removal immediately, so it completes before the new adapter attaches the same
        // fragment instances.
        supportFragmentManager.executePendingTransactions()
        fragments.clear()
        fragments.add(mFindCollectCourseFragment)
        fragments.add(mFindCollectVideoFragment)
        fragments.add(mFindCollectNewsFragment)

        val adapter = CustomPagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        // A limit of 3 pages keeps all pages alive while the user swipes between them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.myTitleView.tvRight.setOnClickFastListener {
            /**
             * title的右边按钮点击事件处理类型
             * 课程:1 视频:2 资讯:3
             */
            val type: Int = when (mBinding.viewPager.currentItem) {
                0 -> {
                    CollectManagerActivity.COLLECT_TYPE_COURSE
                }
                1 -> {
                    CollectManagerActivity.COLLECT_TYPE_VIDEO
                }
                else -> {
                    CollectManagerActivity.COLLECT_TYPE_NEWS
                }
            }
            LogUtils.d(TAG, "viewPager.currentItem->" + mBinding.viewPager.currentItem, "type->$type")
            CollectManagerActivity.startActivity(mContext, type) //收藏管理
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Fires both for swipes and for the tab clicks below. setCurrentItem reports the
            // change here, so checkTab stays in sync either way.
            override fun onPageSelected(position: Int) {
                viewModel.checkTab.value = position
            }
        })
        mBinding.flCourse.setOnClickFastListener {
            // Passing false jumps to the page without the scroll animation.
            mBinding.viewPager.setCurrentItem(0, false)
        }
        mBinding.flVideo.setOnClickFastListener {
            mBinding.viewPager.setCurrentItem(1, false)
        }
        mBinding.flNews.setOnClickFastListener {
            mBinding.viewPager.setCurrentItem(2, false)
        }
    }

    override fun initBus() {
        // The event's payload is ignored. Only the current page's fragment refreshes, and other
        // pages keep their old data. mContext must be a LifecycleOwner, or the cast throws.
        LiveEventBus.get<String>("LE_REFRESH_FIND_COLLECT").observe(mContext as LifecycleOwner) { _ ->
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    mFindCollectCourseFragment.refreshData() //刷新课程数据
                }
                1 -> {
                    mFindCollectVideoFragment.refreshData() //刷新视频数据
                }
                2 -> {
                    mFindCollectNewsFragment.refreshData() //刷新资讯数据
                }
            }
        }
    }
}
