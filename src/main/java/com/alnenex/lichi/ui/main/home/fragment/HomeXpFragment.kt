package com.alnenex.lichi.ui.main.home.fragment

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.databinding.FragmentHomeXpBinding
import com.alnenex.lichi.ui.main.home.adapter.HomeGoodsChildAdapter
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class HomeXpFragment: NewBaseVMFragment<MainHomeViewModel, FragmentHomeXpBinding>() {

    private val xpsjListAdapter by lazy { HomeGoodsChildAdapter(true) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = xpsjListAdapter
    }

    /**
     * Each "change_base_url" event triggers a fresh fetch, so the grid reflects the newly selected
     * server.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner, {
            lazyLoadData(false)
        })
    }

    /**
     * Fetches with argument 0, keeps the first six products, and replaces the adapter list. The
     * adapter keeps its current items when the value is null.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        viewModel.homeXpProList(0).observe(mContext as LifecycleOwner, {
            it?.let { hotProductBean ->
                xpsjListAdapter.setList(ArrayList(hotProductBean.products.take(6)))
            }
        })
    }
}
