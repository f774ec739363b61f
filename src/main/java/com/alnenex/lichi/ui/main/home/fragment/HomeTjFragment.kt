/*
 * Sets up a two-column staggered grid backed by an adapter that shows the add icon. It subscribes
 * to "change_base_url" the same way as the sibling home fragments. Here lazyLoadData has an empty
 * body, so neither that event nor any other call adds items to the grid.
 */
package com.alnenex.lichi.ui.main.home.fragment

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.databinding.FragmentHomeTjBinding
import com.alnenex.lichi.ui.main.home.adapter.HomeGoodsChildAdapter
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class HomeTjFragment: NewBaseVMFragment<MainHomeViewModel, FragmentHomeTjBinding>() {


    private val rmtjListAdapter by lazy { HomeGoodsChildAdapter(true) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = rmtjListAdapter
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
    }

    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner, {
            lazyLoadData(false)
        })
    }
}
