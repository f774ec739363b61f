/*
 * Shows up to six products from homeRmProList(0) in a two-column vertical staggered grid, with the
 * add icon visible on each cell. initView attaches the adapter, and lazyLoadData fetches the list
 * and replaces the adapter's contents. initBus reloads whenever a "change_base_url" event is
 * posted.
 */
package com.alnenex.lichi.ui.main.home.fragment

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.databinding.FragmentHomeRmBinding
import com.alnenex.lichi.ui.main.home.adapter.HomeGoodsChildAdapter
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class HomeRmFragment: NewBaseVMFragment<MainHomeViewModel, FragmentHomeRmBinding>() {

    private val rmphListAdapter by lazy { HomeGoodsChildAdapter(true) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = rmphListAdapter
    }

    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner, {
            lazyLoadData(false)
        })
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // take(6) keeps the first six products, or all of them if there are fewer, and the copy
        // replaces the whole list. A null result is skipped, so the current items stay.
        viewModel.homeRmProList(0).observe(mContext as LifecycleOwner, {
            it?.let { hotProductBean ->
                rmphListAdapter.setList(ArrayList(hotProductBean.products.take(6)))
            }
        })
    }
}
