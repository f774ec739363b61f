/*
 * Lists maintenance orders in a RecyclerView inside a pull-to-refresh layout. The page field
 * tracks which page to load: pulling down resets it and pulling up advances it, and both then call
 * initData with isLoadShow false. finishRefreshAndLoad stops both the refresh and load-more
 * animations.
 */
package com.alnenex.lichi.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMaintenanceOrderListBinding
import com.alnenex.lichi.ui.maintenance.dapter.MaintenanceOrderListAdapter
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceOrderListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 维修订单列表
 */
class MaintenanceOrderListActivity : NewBaseVMActivity<MaintenanceOrderListViewModel, ActivityMaintenanceOrderListBinding>() {

    /**
     * Zero-based: a refresh sets it to 0 and each load-more adds one, so a refresh followed by two
     * load-mores leaves it at 2.
     */
    private var page = 0
    private val listAdapter by lazy {
        MaintenanceOrderListAdapter()
    }
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MaintenanceOrderListActivity::class.java)
            context.startActivity(intent)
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

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        // The adapter shows this layout whenever it holds no items, including before any data
        // arrives.
        listAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        //下拉刷新、上拉加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                initData(false)
            }
        })
    }

    /**
     * Ends both animations whichever one was running, so one call serves refresh and load-more
     * alike.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }
}
