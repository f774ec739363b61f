/*
 * Shows the user's collected videos as a paged list with pull-to-refresh and load-more. The
 * gestures and refreshData set page, then lazyLoadData either replaces the adapter list with that
 * page's result or appends it. Tapping a row opens FindVideoPlayActivity with the current page,
 * the tapped position and a copy of the loaded list. Tapping ivMore opens a one-entry bottom
 * dialog that shares the video. initBus listens for a bus event and copies updated base info into
 * the matching loaded item.
 */
package com.alnenex.lichi.ui.find.fragment

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentFindCollectVideoBinding
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.FindVideoPlayActivity
import com.alnenex.lichi.ui.find.adapter.FindCollectVideoAdapter
import com.alnenex.lichi.ui.find.bean.CollectAndLikeDetailBean
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindCollectVideoFragment : BaseFragment<FindCollectViewModel, FragmentFindCollectVideoBinding>() {

    private var page = 0
    private val mAdapter = FindCollectVideoAdapter()

    /**
     * Holds a single option, which is why the dialog callback below ignores the chosen index.
     */
    private var choiceList = ArrayList<String>().apply {
        add("分享")
    }

    private val mShareHelper by lazy { ShareHelper(mContext) }

    override fun layoutId(): Int = R.layout.fragment_find_collect_video

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Registering ivMore here is what makes the child-click branch in initListeners fire for
        // that view.
        mAdapter.addChildClickViewIds(R.id.ivMore)
    }

    override fun initListeners() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                lazyLoadData()
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            FindVideoPlayActivity.startActivity(mContext, page, position,"", ArrayList(mAdapter.data), "", false)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.ivMore -> {
                    //分享
                    val dialog = ChoiceTypeBottomDialog(mContext)
                    dialog.setListData(choiceList)
                    // Any selection shares the video, using its display name and an item-specific
                    // path built from its id.
                    dialog.setOnChoiceTypeBottomListener { _: Int ->
                        mShareHelper.wxAppletShare(bean.videoShowName,
                                "/package4/pages/productVideo/index?from=android&id=${bean.id}")
                    }
                    dialog.show()
                }
            }
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        viewModel.videoCollectPage(page).observe(mContext as LifecycleOwner, {
            val bean = it as HomeFindVideoBean?
            if (page == 0) {
                mAdapter.setList(bean?.list)
            } else {
                bean?.list?.let { it1 -> mAdapter.addData(it1) }
            }
            // Disables load-more once a page comes back null or empty, for example page 2 with 0
            // items.
            mBinding.smartRefreshLayout.setNoMoreData((bean?.list?.size ?: 0) == 0)
            mAdapter.setEmptyView(R.layout.empty_view_new)
        })
    }

    /**
     * 刷新列表数据
     */
    fun refreshData() {
        // Reloads from the first page exactly as a pull-to-refresh would.
        page = 0
        lazyLoadData()
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever of the two is active.
     */
    override fun finishRefreshAndLoad() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun initBus() {
        //同步列表中对应视频的基础信息
        LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA")
                .observe(mContext as LifecycleOwner) {
                    val bean = it as CollectAndLikeDetailBean?
                    bean?.apply {
                        // Matches by id against the loaded items and takes the first hit; if none
                        // matches, nothing is changed.
                        val videoBean = mAdapter.data.find { d -> d.id == id }
                        videoBean?.baseInfo = bean.data
                    }
                }
    }

}
