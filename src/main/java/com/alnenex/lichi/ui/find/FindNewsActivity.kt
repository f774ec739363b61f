/*
 * Shows a paged list of daily news items fetched through FindNewsViewModel, with pull-to-refresh
 * and load-more driven by the refresh layout. Both listeners change mPage and then call initData,
 * whose observer uses mPage to decide whether to replace or append the list. Tapping an item opens
 * its article in WebActivity, and the title bar can share a mini program page.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.constant.WebUrlString
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindNewsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.viewmodel.FindNewsViewModel
import com.alnenex.lichi.ui.main.find.adapter.MainFindNewsAdapter
import com.alnenex.lichi.ui.web.WebActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindNewsActivity : NewBaseVMActivity<FindNewsViewModel, ActivityFindNewsBinding>() {


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FindNewsActivity::class.java))
        }
    }

    /**
     * Zero-based page index shared by the listeners and the result observer; page 0 replaces the
     * list, any higher page appends.
     */
    private var mPage: Int = 0
    private val mMainFindNewsAdapter = MainFindNewsAdapter()

    //分享工具类
    private val mShareHelper by lazy { ShareHelper(mContext) }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mMainFindNewsAdapter
    }

    override fun initData(isLoadShow: Boolean) {
        // The observer reads mPage when the result arrives, so replacing or appending follows the
        // page value at that moment.
        viewModel.dailyNewsPage(mPage).observe(mContext) { bean ->
            if (mPage == 0) {
                mMainFindNewsAdapter.setList(bean?.list)
            } else {
                bean?.list?.let { mMainFindNewsAdapter.addData(it) }
            }
            // For example, page 0 with 10 items leaves loading on, but page 1 with an empty or
            // null list turns load-more off until a refresh returns items.
            mBinding.refreshLayout.setNoMoreData((bean?.list?.size ?: 0) == 0)
            mMainFindNewsAdapter.setEmptyView(baseEmptyViewBinding.root)
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.myTitleView.ivRight.setOnClickFastListener {
            mShareHelper.wxAppletShare(
                "励齿-每日资讯",
                "/package4/pages/information/index?from=android"
            )
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 0 makes the observer replace the old list instead of appending
                // to it.
                mPage = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                initData()
            }
        })

        mMainFindNewsAdapter.setOnItemClickListener { _, _, position ->
            val bean = mMainFindNewsAdapter.data[position]
            // The article address is DAILY_NEWS with the item id appended, and the page title is
            // left empty.
            WebActivity.startActivity(mContext, "", WebUrlString.instance.DAILY_NEWS + bean.id)
        }
    }

    /**
     * Both indicators are closed because this method does not know whether a refresh or a
     * load-more was running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//设置状态栏颜色
            .statusBarDarkFont(true)//状态栏字体颜色是暗色
            .fitsSystemWindows(true)//false:内容显示到状态栏之下 / true:内容显示在状态栏之下
            .fullScreen(false)//false:非全屏( 虚拟按键显示)
            .navigationBarColor(R.color.black)//底部导航栏颜色
            .init()
    }
}
