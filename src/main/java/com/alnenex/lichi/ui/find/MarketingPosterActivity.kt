/*
 * Shows marketing posters as a horizontal row of type chips above a two-column staggered grid,
 * with pull-to-refresh and paging. Tapping the "all" label or a chip rewrites the view model's
 * typeId and reloads from page 1. The view model's isCheckAll LiveData drives the label's colors.
 * refreshData observes posterList for the current mPage, replacing the grid on page 1 and
 * appending on later pages. Tapping a poster opens MarketingPosterDetailsActivity with its image
 * URL and id.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMarketingPosterBinding
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.adapter.MarketingPosterAdapter
import com.alnenex.lichi.ui.find.adapter.MarketingPosterHeadAdapter
import com.alnenex.lichi.ui.find.bean.PosterListBean
import com.alnenex.lichi.ui.find.bean.PosterTypeBean
import com.alnenex.lichi.ui.find.viewmodel.MarketingPosterViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 营销海报
 */
class MarketingPosterActivity :
    NewBaseVMActivity<MarketingPosterViewModel, ActivityMarketingPosterBinding>() {

    /**
     * Page passed to posterList; refreshVideoData resets it to 1 and load-more increments it.
     */
    private var mPage = 1
    private val mHeadAdapter = MarketingPosterHeadAdapter()
    private val mAdapter = MarketingPosterAdapter()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MarketingPosterActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerViewHead.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mBinding.recyclerViewHead.adapter = mHeadAdapter
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incrementing before the fetch makes refreshData append the new page instead of
                // replacing the grid.
                mPage++
                refreshData()
            }
        })
        mBinding.tvAll.setOnClickFastListener {
            // When "all" is already selected, the tap does nothing and no reload is made.
            if (viewModel.isCheckAll().value == true) {
                return@setOnClickFastListener
            }
            viewModel.isCheckAll().value = true
            mHeadAdapter.data.forEach {
                it.isCheck = false
            }
            // An empty typeId means no type filter is applied.
            viewModel.typeId = ""
            mHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }
        mHeadAdapter.setOnItemClickListener { adapter, view, position ->
            val videoTypeBean = mHeadAdapter.data[position]
            mHeadAdapter.data.forEach {
                it.isCheck = false
            }
            // The loop above has just cleared every chip, so this always checks the tapped chip,
            // leaving exactly one selected.
            videoTypeBean.isCheck = !videoTypeBean.isCheck
            // Only checked chips with a non-empty id contribute, so tapping a chip whose id is
            // empty leaves typeId empty.
            viewModel.typeId =
                mHeadAdapter.data.filter { it.isCheck && it.id.isNoEmpty() }.map { it.id }
                    .listToStr()
            // In that empty-id case the "all" label is highlighted again.
            viewModel.isCheckAll().value = StringUtils.isEmpty(viewModel.typeId)
            mHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            MarketingPosterDetailsActivity.startActivity(mContext,bean.imageUrl,bean.imageId)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // When the type list arrives, the "all" state is recomputed from whatever typeId is
        // already set.
        viewModel.posterTypeList().observe(mContext){
            mHeadAdapter.setList(it)
            viewModel.isCheckAll().value = StringUtils.isEmpty(viewModel.typeId)
        }
        // Posters start loading at once, without waiting for the type list.
        refreshVideoData()
    }

    override fun initObserve() {
        viewModel.isCheckAll().observe(mContext) {
            mBinding.tvAll.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (it) R.color.white else R.color.color_333333
                )
            )
            mBinding.tvAll.setBackgroundResource(if (it) R.drawable.shape_g_ff3433_ff7919_45 else R.drawable.shape_g_f5f5f5_45)
        }
    }

    private fun refreshVideoData() {
        mPage = 1
        refreshData()
    }

    private fun refreshData() {
        viewModel.posterList(mPage).observe(mContext) {
            // Page 1 replaces the grid contents; later pages append, and a null records list adds
            // nothing.
            if (mPage == 1) {
                mAdapter.setList(it?.records)
            } else {
                it?.records?.let {
                    mAdapter.addData(it)
                }
            }
            // A page with null or zero records, for example page 3 returning none, sets
            // no-more-data so load-more stops offering further pages.
            mBinding.refreshLayout.setNoMoreData((it?.records?.size ?: 0) == 0)
            mAdapter.setEmptyView(baseEmptyViewBinding.root)
        }

    }

    /**
     * Both indicators are closed because either gesture may have started the request.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * The status bar is white with dark text, and the window keeps clear of the system bars.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(false)
            .navigationBarColor(R.color.black).init()
    }
}
